// Stand-in for the Groupie library (com.xwray.groupie, 2.x API), written for this project: the library is not
// served by any registry reachable here. It holds only the members the app calls.
package com.xwray.groupie;

/**
 * An item used as the parent of an ExpandableGroup gets the group through this call.
 */
public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}

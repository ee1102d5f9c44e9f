// Stand-in for the ExpandableLayout library (not served by any registry reachable here); only the
// members the app calls.
package com.github.aakira.expandablelayout;

public interface ExpandableLayout {
    void expand();

    void collapse();
}

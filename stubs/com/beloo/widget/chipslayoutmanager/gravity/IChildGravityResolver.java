// Stand-in for the ChipsLayoutManager library (not served by any registry reachable here); only the
// members the app calls.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    /** The horizontal gravity of the row that starts with this position. */
    int getItemGravity(int position);
}

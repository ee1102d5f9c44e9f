// Stand-in for the Groupie library (com.xwray.groupie, 2.x API), written for this project: the library is not
// served by any registry reachable here. It holds only the members the app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent group that is always shown, followed by its children while expanded.
 */
public class ExpandableGroup extends NestedGroup {

    private boolean isExpanded;
    private final Group parent;
    private final List<Group> children = new ArrayList<>();

    public ExpandableGroup(Group expandableItem) {
        this.parent = expandableItem;
        super.add(expandableItem);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this(expandableItem);
        this.isExpanded = isExpanded;
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public void add(Group group) {
        super.add(group);
        if (isExpanded) {
            int position = getItemCount();
            children.add(group);
            notifyItemRangeInserted(position, group.getItemCount());
        } else {
            children.add(group);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        int position = parent.getItemCount();
        int count = getItemCount(children);
        isExpanded = !isExpanded;
        if (count == 0) {
            return;
        }
        if (isExpanded) {
            notifyItemRangeInserted(position, count);
        } else {
            notifyItemRangeRemoved(position, count);
        }
    }
}

// Stand-in for the Groupie library (com.xwray.groupie, 2.x API), written for this project: the library is not
// served by any registry reachable here. It holds only the members the app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of child groups with an optional header before them and an optional footer after them.
 */
public class Section extends NestedGroup {

    private Group header;
    private Group footer;
    private final List<Group> children = new ArrayList<>();

    public Section() {
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size() + (footer == null ? 0 : 1);
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        if (footer != null && position == children.size()) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Requested group " + position + " in section of " + getGroupCount());
    }

    private int getItemCountWithoutFooter() {
        return getItemCount() - (footer == null ? 0 : footer.getItemCount());
    }

    @Override
    public void add(Group group) {
        super.add(group);
        int position = getItemCountWithoutFooter();
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        int position = getItemCountWithoutFooter();
        children.addAll(groups);
        notifyItemRangeInserted(position, getItemCount(groups));
    }

    @Override
    public void remove(Group group) {
        if (!children.contains(group)) {
            return;
        }
        int position = getItemCountBeforeGroup(group);
        super.remove(group);
        children.remove(group);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    /**
     * Replaces the children (header and footer stay) and redraws the section.
     */
    public void update(Collection<? extends Group> groups) {
        List<Group> newGroups = new ArrayList<>(groups);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        super.addAll(newGroups);
        children.addAll(newGroups);
        // Groupie diffs the old and new rows with DiffUtil here and sends per-row inserts,
        // removals, moves and changes; this stub sends one change of the whole section instead.
        notifyChanged();
    }

    public void setHeader(Group header) {
        if (this.header != null) {
            int count = this.header.getItemCount();
            this.header.unregisterGroupDataObserver(this);
            this.header = null;
            notifyItemRangeRemoved(0, count);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, header.getItemCount());
    }

    public void setFooter(Group footer) {
        removeFooter();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyItemRangeInserted(getItemCountWithoutFooter(), footer.getItemCount());
    }

    public void removeFooter() {
        if (footer == null) {
            return;
        }
        int position = getItemCountWithoutFooter();
        int count = footer.getItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyItemRangeRemoved(position, count);
    }
}

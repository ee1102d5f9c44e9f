package com.solvemex.oaodza.data.model;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

/**
 * A row of a grouped list: a group header (group true) or one of its children. Headers stick
 * to the top of the list.
 */
public class GroupModel implements StickyEntity {
    private boolean group;

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    @Override
    public boolean isStickyEntity() {
        return group;
    }
}

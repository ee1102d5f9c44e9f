/*
 * Lets a groupie item report whether it acts as a sticky header.
 */
package com.solvemex.oaodza.third.StickyLayoutManager;

public interface StickyItem {

    public boolean isSticky();
}

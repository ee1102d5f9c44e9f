/*
 * Lets an entity report whether it should be treated as sticky.
 */
package com.solvemex.oaodza.third.StickyLayoutManager;

public interface StickyEntity {

    public boolean isStickyEntity();
}

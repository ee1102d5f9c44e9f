package com.solvemex.oaodza.interfaces;

/**
 * 自定义collapse actionView search框
 */

public interface Searchable {
    /**
     * Called with the current text of the collapsible search view.
     */
    void search(String searchText);
}

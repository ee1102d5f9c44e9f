/*
 * An immutable heading whose title is set once in the constructor.
 */
package com.solvemex.oaodza.data.model;

/**
 * 工作台的分组标题.
 */
public class MainCell {
    private String title;

    public MainCell(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

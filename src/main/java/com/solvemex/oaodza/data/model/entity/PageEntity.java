package com.solvemex.oaodza.data.model.entity;

/**
 * A page of rows with urlLink, the prefix that turns the rows' relative image paths into URLs.
 */
public class PageEntity<T> {
    private ListResultEntity<T> page;
    private String urlLink;

    public ListResultEntity<T> getPage() {
        return page;
    }

    public String getUrlLink() {
        return urlLink;
    }
}

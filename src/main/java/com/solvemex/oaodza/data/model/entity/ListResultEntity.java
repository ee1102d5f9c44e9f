/*
 * Wraps one page of a paged result: T is the type of the rows, usually a List, and the int and
 * boolean fields describe where the page sits. Setters let a caller build or adjust a page
 * locally; totalPages has only a getter.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 一页数据: result holds the page's rows; pageNumber counts from 1.
 */
public class ListResultEntity<T> {
    private int pageSize;
    private int pageNumber;
    private int totalPages;
    /**
     * hasNext stays false unless set.
     */
    private boolean hasNext;
    private T result;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}

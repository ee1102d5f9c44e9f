/*
 * One page of results from a paged loader: the page size, its items, its page number and whether
 * another page follows. PagedItemFragment reads the page number and hasNext to choose the next
 * request and to show its loading row.
 */
package com.solvemex.oaodza.base;

import java.util.List;

/**
 * 一页数据：页大小、本页条目、页码、是否还有下一页
 */
public class BasePage<T> {
    private int pageSize;
    private List<T> items;
    private int pageNumber;
    private boolean hasNext;

    @SuppressWarnings("unchecked")
    public BasePage(int pageSize, List<? extends T> items, int pageNumber, boolean hasNext) {
        this.pageSize = pageSize;
        // 子类型的列表也可作为本页条目（如 GroupModel 的页装 TradingOrderEntity）
        this.items = (List<T>) items;
        this.pageNumber = pageNumber;
        this.hasNext = hasNext;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}

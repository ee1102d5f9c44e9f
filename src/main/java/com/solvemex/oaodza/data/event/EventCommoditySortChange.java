package com.solvemex.oaodza.data.event;

/**
 * Posted when the goods list is to be sorted by another column or direction.
 */
public class EventCommoditySortChange {
    private String sortColumn;
    private String sortType;

    public EventCommoditySortChange(String sortColumn, String sortType) {
        this.sortColumn = sortColumn;
        this.sortType = sortType;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public String getSortType() {
        return sortType;
    }
}

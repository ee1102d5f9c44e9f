/*
 * Carries a search text and an int isStorePublish flag, both set together by the constructor and
 * individually by the setters.
 */
package com.solvemex.oaodza.data.event;

public class EventCommoditySearch {

    public EventCommoditySearch(String searchText, int isStorePublish) {
        this.searchText = searchText;
        this.isStorePublish = isStorePublish;
    }

    /**
     * Package-private fields; same-package code can reach them without the accessors.
     */
    int isStorePublish;
    String searchText;

    public int getIsStorePublish() {
        return isStorePublish;
    }

    public void setIsStorePublish(int isStorePublish) {
        this.isStorePublish = isStorePublish;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}

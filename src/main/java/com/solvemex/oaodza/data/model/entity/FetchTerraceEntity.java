/*
 * Pairs a fetchStatus string with a page of StoreAddressEntity lists wrapped in ListResultEntity.
 * Both fields are package-private, so classes in this package can read and change them without the
 * accessors.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class FetchTerraceEntity {
    String fetchStatus;
    ListResultEntity<List<StoreAddressEntity>> page;

    public String getFetchStatus() {
        return fetchStatus;
    }

    public void setFetchStatus(String fetchStatus) {
        this.fetchStatus = fetchStatus;
    }

    public ListResultEntity<List<StoreAddressEntity>> getPage() {
        return page;
    }

    public void setPage(ListResultEntity<List<StoreAddressEntity>> page) {
        this.page = page;
    }
}

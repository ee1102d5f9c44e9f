/*
 * Pairs a statistics time string with one page of T results, both exposed only through getters.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class StaffPageListEntity<T> {

    String statisticsTime;
    ListResultEntity<List<T>> page;

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public ListResultEntity<List<T>> getPage() {
        return page;
    }
}

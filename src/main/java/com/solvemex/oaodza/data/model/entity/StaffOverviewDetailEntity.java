/*
 * Holds store, member and channel values as text, two maps from string keys to OverviewValueEntity
 * for basic figures and yesterday's counts, and a LineChartEntity for a chart. It has no logic and
 * no parcel support. Each getter returns the stored reference, so a caller that edits a returned
 * map changes this object.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.Map;

public class StaffOverviewDetailEntity {
    /**
     * 门店值
     */
    private String storeValue;

    public String getStoreValue() {
        return storeValue;
    }

    public void setStoreValue(String storeValue) {
        this.storeValue = storeValue;
    }

    public String getMemberValue() {
        return memberValue;
    }

    public void setMemberValue(String memberValue) {
        this.memberValue = memberValue;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public void setChannelValue(String channelValue) {
        this.channelValue = channelValue;
    }

    /**
     * 会员值
     */
    private String memberValue;
    /**
     * 渠道值
     */
    private String channelValue;

    /**
     * The keys come from whatever fills the map. A map that is never set stays null rather than
     * empty, so callers must check before iterating.
     */
    private Map<String, OverviewValueEntity> basics;


    /**
     * Same shape as basics but holding yesterday's counts; it is also null until set.
     */
    private Map<String, OverviewValueEntity> yesterdayCount;

  /**
   * The only chart data in this object, stored and returned as a reference.
   */
  private  LineChartEntity chart;

    public Map<String, OverviewValueEntity> getBasics() {
        return basics;
    }

    public void setBasics(Map<String, OverviewValueEntity> basics) {
        this.basics = basics;
    }

    public Map<String, OverviewValueEntity> getYesterdayCount() {
        return yesterdayCount;
    }

    public void setYesterdayCount(Map<String, OverviewValueEntity> yesterdayCount) {
        this.yesterdayCount = yesterdayCount;
    }

    public LineChartEntity getChart() {
        return chart;
    }

    public void setChart(LineChartEntity chart) {
        this.chart = chart;
    }
}

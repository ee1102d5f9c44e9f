/*
 * Carries the payment statistics of a period as read-only fields. The totals have their own
 * getters, and data holds the trend: one DataBean per day, with xData as the label and yData as
 * the plotted value. Amounts and the unit price are strings, while the counts are ints.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 收款统计: counts and amounts of the period, and one point per day for the trend.
 */
public class TradingStatisticsEntity {
    private int dealCount;
    private String dealAmount;
    private int payPeopleCount;
    private String singlePrice;
    private List<DataBean> data;

    public int getDealCount() {
        return dealCount;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public int getPayPeopleCount() {
        return payPeopleCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String xData;
        private double yData;

        public String getXData() {
            return xData;
        }

        public double getYData() {
            return yData;
        }
    }
}

/*
 * Holds one query's result for a member's transactions: three totals for the period and a page of
 * RecordBean rows, reached through getPage().getResult().
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 会员交易明细: the totals of the period and a page of records.
 */
public class ConsumeRecordEntity {
    /**
     * The three totals are Strings, so they are kept as text and not parsed here.
     */
    private String totalAmount;
    private String influxAmount;
    private String outflowAmount;
    /**
     * A ListResultEntity whose result is the list of records; its pageNumber and hasNext tell the
     * caller whether another page can be requested.
     */
    private ListResultEntity<List<RecordBean>> page;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getInfluxAmount() {
        return influxAmount;
    }

    public String getOutflowAmount() {
        return outflowAmount;
    }

    public ListResultEntity<List<RecordBean>> getPage() {
        return page;
    }

    /**
     * One record: tradeTypeText ends with 退款 for a refund.
     */
    public static class RecordBean {
        private String id;
        private String orderNo;
        private String tradeType;
        private String tradeTypeText;
        /**
         * tradeTime is a String, unlike the long epoch times of other entities, so no date
         * conversion happens here.
         */
        private String tradeTime;
        private String dealAmount;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTradeTypeText() {
            return tradeTypeText;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getDealAmount() {
            return dealAmount;
        }
    }
}

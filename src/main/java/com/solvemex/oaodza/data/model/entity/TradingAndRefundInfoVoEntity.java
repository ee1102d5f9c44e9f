/*
 * Holds trading and refund totals as sent by the server. Amounts stay as strings, so the text
 * arrives exactly as sent, such as "1.00" with its trailing zeros. Counts are int and the last
 * trading time is a long. Missing numeric fields read as 0, while missing amounts stay null.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 退款记录，交易额
 */

public class TradingAndRefundInfoVoEntity {

    /**
     * refundInfoAmount : 0.2
     * refundInfoNumber : 1
     * refundInfoThreeAmount : 0.0
     * tradingInfoAmount : 1.00
     * tradingInfoLastTime : 1534480909894
     * tradingInfoNumber : 5
     * tradingInfoThreeAmount : 0.0
     */

    private String refundInfoAmount;
    /**
     * A primitive int, so a response without this key gives 0, not null.
     */
    private int refundInfoNumber;
    private String refundInfoThreeAmount;
    private String tradingInfoAmount;
    /**
     * Stored as a long, matching the 13-digit sample value above, which would overflow an int; a
     * missing key gives 0.
     */
    private long tradingInfoLastTime;
    private int tradingInfoNumber;
    private String tradingInfoThreeAmount;

    public String getRefundInfoAmount() {
        return refundInfoAmount;
    }

    public void setRefundInfoAmount(String refundInfoAmount) {
        this.refundInfoAmount = refundInfoAmount;
    }

    public int getRefundInfoNumber() {
        return refundInfoNumber;
    }

    public void setRefundInfoNumber(int refundInfoNumber) {
        this.refundInfoNumber = refundInfoNumber;
    }

    public String getRefundInfoThreeAmount() {
        return refundInfoThreeAmount;
    }

    public void setRefundInfoThreeAmount(String refundInfoThreeAmount) {
        this.refundInfoThreeAmount = refundInfoThreeAmount;
    }

    public String getTradingInfoAmount() {
        return tradingInfoAmount;
    }

    public void setTradingInfoAmount(String tradingInfoAmount) {
        this.tradingInfoAmount = tradingInfoAmount;
    }

    public long getTradingInfoLastTime() {
        return tradingInfoLastTime;
    }

    public void setTradingInfoLastTime(long tradingInfoLastTime) {
        this.tradingInfoLastTime = tradingInfoLastTime;
    }

    public int getTradingInfoNumber() {
        return tradingInfoNumber;
    }

    public void setTradingInfoNumber(int tradingInfoNumber) {
        this.tradingInfoNumber = tradingInfoNumber;
    }

    public String getTradingInfoThreeAmount() {
        return tradingInfoThreeAmount;
    }

    public void setTradingInfoThreeAmount(String tradingInfoThreeAmount) {
        this.tradingInfoThreeAmount = tradingInfoThreeAmount;
    }
}

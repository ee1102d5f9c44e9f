/*
 * Holds the verification totals as read-only fields: the overall count and amount, plus the count,
 * amount and rate of the successful ones. Counts are ints; amounts and the rate are strings.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 核销统计: codes verified and their amounts; sucessRate is a percentage.
 */
public class VerificationStatisticsEntity {
    private int count;
    private String amount;
    private int sucessCount;
    private String sucessAmount;
    private String sucessRate;

    public int getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }

    public int getSucessCount() {
        return sucessCount;
    }

    public String getSucessAmount() {
        return sucessAmount;
    }

    public String getSucessRate() {
        return sucessRate;
    }
}

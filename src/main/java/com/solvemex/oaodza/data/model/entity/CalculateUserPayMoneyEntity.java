/*
 * Result of a pay-money calculation: the computed amount, a uuid string, the actual amount to pay,
 * and a map of reduction details keyed by string.
 */
package com.solvemex.oaodza.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

public class CalculateUserPayMoneyEntity {
    /**
     * Gson maps the JSON key payMoney to payMoneyResult and detail to mapDetail; uuid and
     * actualPayMoney use their own names.
     */
    @SerializedName("payMoney") private BigDecimal payMoneyResult;

    public BigDecimal getPayMoneyResult() {
        return payMoneyResult;
    }

    public void setPayMoneyResult(BigDecimal payMoneyResult) {
        this.payMoneyResult = payMoneyResult;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public BigDecimal getActualPayMoney() {
        return actualPayMoney;
    }

    public void setActualPayMoney(BigDecimal actualPayMoney) {
        this.actualPayMoney = actualPayMoney;
    }

    private String uuid;
    private BigDecimal actualPayMoney;

    @SerializedName("detail") private Map<String, ReduceDetailEntity> mapDetail;

    /**
     * This is the only constructor and it takes all four values, so the class has no no-arg
     * constructor. Each argument, including the map, is stored as passed with no null check.
     */
    public CalculateUserPayMoneyEntity(BigDecimal payMoneyResult, String uuid, BigDecimal actualPayMoney, Map<String, ReduceDetailEntity> mapDetail) {
        this.payMoneyResult = payMoneyResult;
        this.uuid = uuid;
        this.actualPayMoney = actualPayMoney;
        this.mapDetail = mapDetail;
    }

    public Map<String, ReduceDetailEntity> getMapDetail() {
        return mapDetail;
    }

    public void setMapDetail(Map<String, ReduceDetailEntity> mapDetail) {
        this.mapDetail = mapDetail;
    }
}

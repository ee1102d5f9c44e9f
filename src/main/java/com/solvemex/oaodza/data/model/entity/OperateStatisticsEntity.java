/*
 * Carries revenue figures for a statistics view: a total, a collection platform fee, a cash figure
 * and a write-off figure, each as text. It also holds one list of chart points per figure and a
 * list of period labels. Fields are set and read directly with no checks, so nothing here makes
 * the lists equal in length or the text parse as numbers.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class OperateStatisticsEntity {

    /**
     * 本月营业额
     */
    private String totalPrice;
    /**
     * 收款平台费
     */
    private String skPrice;
    /**
     * 现金
     */
    private String xsPrice;
    /**
     * 核销
     */
    private String hxPrice;

    /**
     * 核销图
     */
    private List<String> hxDatas;

    /**
     * 现金图
     */
    private List<String> xsDatas;

    /**
     * 总图
     */
    private List<String> allDatas;

    /**
     * 收款平台费图
     */
    private List<String> skDatas;

    /**
     * 统计时间
     */
    private List<String> statisticsContext;


    /**
     * Amounts stay text, so a blank or non-numeric value passes through unchanged and must be
     * parsed by whoever sums or displays it.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSkPrice() {
        return skPrice;
    }

    public void setSkPrice(String skPrice) {
        this.skPrice = skPrice;
    }

    public String getXsPrice() {
        return xsPrice;
    }

    public void setXsPrice(String xsPrice) {
        this.xsPrice = xsPrice;
    }

    public String getHxPrice() {
        return hxPrice;
    }

    public void setHxPrice(String hxPrice) {
        this.hxPrice = hxPrice;
    }

    /**
     * Returns the stored list itself. The setters keep the caller's list object, so no copy
     * separates this entity from its source.
     */
    public List<String> getHxDatas() {
        return hxDatas;
    }

    public void setHxDatas(List<String> hxDatas) {
        this.hxDatas = hxDatas;
    }

    public List<String> getXsDatas() {
        return xsDatas;
    }

    public void setXsDatas(List<String> xsDatas) {
        this.xsDatas = xsDatas;
    }

    public List<String> getAllDatas() {
        return allDatas;
    }

    public void setAllDatas(List<String> allDatas) {
        this.allDatas = allDatas;
    }

    public List<String> getSkDatas() {
        return skDatas;
    }

    public void setSkDatas(List<String> skDatas) {
        this.skDatas = skDatas;
    }

    public List<String> getStatisticsContext() {
        return statisticsContext;
    }

    public void setStatisticsContext(List<String> statisticsContext) {
        this.statisticsContext = statisticsContext;
    }
}

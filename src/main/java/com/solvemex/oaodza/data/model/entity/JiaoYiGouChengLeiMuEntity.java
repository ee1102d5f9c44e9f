/*
 * One row of trade-composition figures for a category and region. It covers add-to-cart amounts
 * and counts, order and pay rates, pay amounts and counts, and pay ratios, with city and province
 * labels. The rates and ratios arrive already computed, and nothing here derives one value from
 * another. It implements StickyEntity and reports the flag set through setSticky.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

/**
 * 交易构成 类目
 */

public class JiaoYiGouChengLeiMuEntity implements StickyEntity {
    private float addAmount;//加入购物车金额
    private int addCount;//加入购物车件数
    private int addUserCount;//加购人数
    private String categoryLastName;//类目名称
    private String city;//城市名称
    private String cityId;//城市id
    /**
     * Rates are stored as float exactly as received. This class does not fix whether they are
     * fractions such as 0.25 or percentages such as 25, so display code must decide.
     */
    private float orderRate;//下单率
    private float payAmount;//支付金额
    private int payCount;
    /**
     * By the field comment, 800 paid over 1000 ordered would be 0.8. The value is only stored
     * here, not computed.
     */
    private float payOrderRatio;//	支付订单金额/下单金额
    private float payRate;//支付率
    private float payRatio;//	支付订单数/下单数
    /**
     * payUserAmount and payUserCount are separate int fields, each with its own getter and setter,
     * so setting one never changes the other.
     */
    private int payUserAmount;//支付用户数
    private int payUserCount;//支付人数
    /**
     * Only a getter exists for province. From outside, it can be filled only by means that bypass
     * accessors, such as reflection.
     */
    private String province;//省份
    /**
     * Defaults to false until setSticky is called; isStickyEntity returns it unchanged.
     */
    private boolean isSticky;

    public void setSticky(boolean sticky) {
        isSticky = sticky;
    }

    public String getProvince() {
        return province;
    }

    public int getPayUserCount() {
        return payUserCount;
    }

    public void setPayUserCount(int payUserCount) {
        this.payUserCount = payUserCount;
    }

    public float getPayRatio() {
        return payRatio;
    }

    public void setPayRatio(float payRatio) {
        this.payRatio = payRatio;
    }

    public String getCategoryLastName() {
        return categoryLastName;
    }

    public void setCategoryLastName(String categoryLastName) {
        this.categoryLastName = categoryLastName;
    }

    public float getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(float addAmount) {
        this.addAmount = addAmount;
    }

    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public int getAddUserCount() {
        return addUserCount;
    }

    public void setAddUserCount(int addUserCount) {
        this.addUserCount = addUserCount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public float getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(float orderRate) {
        this.orderRate = orderRate;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public float getPayOrderRatio() {
        return payOrderRatio;
    }

    public void setPayOrderRatio(float payOrderRatio) {
        this.payOrderRatio = payOrderRatio;
    }

    public float getPayRate() {
        return payRate;
    }

    public void setPayRate(float payRate) {
        this.payRate = payRate;
    }

    public int getPayUserAmount() {
        return payUserAmount;
    }

    public void setPayUserAmount(int payUserAmount) {
        this.payUserAmount = payUserAmount;
    }

    @Override
    public boolean isStickyEntity() {
        return isSticky;
    }
}

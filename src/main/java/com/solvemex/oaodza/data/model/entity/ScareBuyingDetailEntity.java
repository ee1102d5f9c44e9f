/*
 * Plain holder for one product entry tied to a flashSaleId. It carries ids, name, status, image,
 * caller, order and pay counts, order and pay amounts, and three rate figures, each behind a
 * getter and setter. Nothing is computed or validated here, and the class is not Parcelable.
 */
package com.solvemex.oaodza.data.model.entity;

public class ScareBuyingDetailEntity {

    /**
     * flashSaleId is an int but goodsId is a String. The numeric fields all default to 0 when
     * never set, so a 0 cannot be told apart from a value that was never supplied.
     */
    private int flashSaleId;
    private int goodsCallerNum;
    private String goodsId;
    private String goodsName;
    private int goodsOrderNum;
    /**
     * Held as an int, unlike goodsPayPrice, so only whole numbers fit; a value such as 12.5 must
     * be converted before it can be set.
     */
    private int goodsOrderPrice;
    private int goodsPayNum;
    private float goodsPayPrice;
    private String goodsStatus;
    /**
     * The three rates are floats stored as given. This class does not fix whether they are
     * fractions such as 0.25 or percentages such as 25.
     */
    private float orderConversionRate;
    private float payConversionRate;
    private float proportion;
    private String showImg;

    public int getFlashSaleId() {
        return flashSaleId;
    }

    public void setFlashSaleId(int flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public int getGoodsCallerNum() {
        return goodsCallerNum;
    }

    public void setGoodsCallerNum(int goodsCallerNum) {
        this.goodsCallerNum = goodsCallerNum;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsOrderNum() {
        return goodsOrderNum;
    }

    public void setGoodsOrderNum(int goodsOrderNum) {
        this.goodsOrderNum = goodsOrderNum;
    }

    public int getGoodsOrderPrice() {
        return goodsOrderPrice;
    }

    public void setGoodsOrderPrice(int goodsOrderPrice) {
        this.goodsOrderPrice = goodsOrderPrice;
    }

    public int getGoodsPayNum() {
        return goodsPayNum;
    }

    public void setGoodsPayNum(int goodsPayNum) {
        this.goodsPayNum = goodsPayNum;
    }

    public float getGoodsPayPrice() {
        return goodsPayPrice;
    }

    public void setGoodsPayPrice(float goodsPayPrice) {
        this.goodsPayPrice = goodsPayPrice;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public float getOrderConversionRate() {
        return orderConversionRate;
    }

    public void setOrderConversionRate(float orderConversionRate) {
        this.orderConversionRate = orderConversionRate;
    }

    public float getPayConversionRate() {
        return payConversionRate;
    }

    public void setPayConversionRate(float payConversionRate) {
        this.payConversionRate = payConversionRate;
    }

    public float getProportion() {
        return proportion;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }
}

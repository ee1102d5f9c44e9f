/*
 * Holds one order line as a mutable, serializable bean: the order and user keys, several goods and
 * product identifiers, quantity, price, the chosen variant text and stock settings. Values enter
 * through one of three constructors or the setters and leave through the matching getters. No
 * method here checks, converts or relates any two values, so keeping them consistent is up to the
 * callers.
 */
package lanlatro;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String, Integer or Double, all of which are
 * themselves serializable.
 */
public class InventoryOrder implements Serializable{

    private String orderKey;
    private String userID;
    private String goodsName;
    private String goodsId;
    private String sellerProductId;
    private String productId;
    private String sellerGoodsId;

    /**
     * Boxed types mean a field that was never set stays null rather than 0, and unboxing such a
     * value into an int or double throws a NullPointerException.
     */
    private Integer buyNum;
    private Double sellPrice;

    private String selectColorAndSizeName;
    
    private String jxc_j_entity;
    /**
     * This is kept as one raw string, and nothing in this class parses or checks it.
     */
    private String ladderPriceArrays;
    private String storeType;
    private Integer maxStoreNum;

    /**
     * Leaves every field null, so an instance can be built empty and filled in through the
     * setters.
     */
    public InventoryOrder(){

    }

    /**
     * Sets only orderKey, and the other thirteen fields stay null.
     */
    public InventoryOrder(String orderKey){
        this.orderKey = orderKey;
    }

    /**
     * Many parameters are Strings, so swapping two arguments still compiles and silently stores
     * values in the wrong fields.
     */
    public InventoryOrder(String orderKey, String userID, String goodsName, String goodsId, String sellerProductId, String productId, String sellerGoodsId, Integer buyNum, Double sellPrice, String selectColorAndSizeName, String jxc_j_entity, String ladderPriceArrays, String storeType, Integer maxStoreNum) {
        this.orderKey = orderKey;
        this.userID = userID;
        this.goodsName = goodsName;
        this.goodsId = goodsId;
        this.sellerProductId = sellerProductId;
        this.productId = productId;
        this.sellerGoodsId = sellerGoodsId;
        this.buyNum = buyNum;
        this.sellPrice = sellPrice;
        this.selectColorAndSizeName = selectColorAndSizeName;
        this.jxc_j_entity = jxc_j_entity;
        this.ladderPriceArrays = ladderPriceArrays;
        this.storeType = storeType;
        this.maxStoreNum = maxStoreNum;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSellerProductId() {
        return sellerProductId;
    }

    public void setSellerProductId(String sellerProductId) {
        this.sellerProductId = sellerProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(String sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    /**
     * Stores the value as given, including null, zero or a negative number.
     */
    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSelectColorAndSizeName() {
        return selectColorAndSizeName;
    }

    public void setSelectColorAndSizeName(String selectColorAndSizeName) {
        this.selectColorAndSizeName = selectColorAndSizeName;
    }

    public String getJxc_j_entity() {
        return jxc_j_entity;
    }

    public void setJxc_j_entity(String jxc_j_entity) {
        this.jxc_j_entity = jxc_j_entity;
    }

    public String getLadderPriceArrays() {
        return ladderPriceArrays;
    }

    public void setLadderPriceArrays(String ladderPriceArrays) {
        this.ladderPriceArrays = ladderPriceArrays;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public Integer getMaxStoreNum() {
        return maxStoreNum;
    }

    /**
     * Nothing compares this limit with buyNum.
     */
    public void setMaxStoreNum(Integer maxStoreNum) {
        this.maxStoreNum = maxStoreNum;
    }
}

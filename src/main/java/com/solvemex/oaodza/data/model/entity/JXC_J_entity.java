/*
 * Holds one goods record for a seller: identifiers, names, prices, stock and sales counts,
 * discount references and a spec object. Every field is reached through a plain getter and setter
 * with no logic between them. Nothing is checked or derived: each setter stores its argument as
 * given, and each getter returns what was stored. Callers therefore own the consistency between
 * related fields, such as the begin and end pairs. Most object fields start null, but a few start
 * with non-null defaults, so readers of those fields can skip a null check.
 */
package com.solvemex.oaodza.data.model.entity;

import java.math.BigDecimal;

public class JXC_J_entity {
    /**
     * The sell count, sell price and store number each have a begin and an end value, stored
     * independently. Nothing here checks that a begin value is not above its end value, or that
     * both are set.
     */
    private Long beginSellCount;
    private BigDecimal beginSellPrice;
    private Long beginStoreNum;
    /**
     * Primitive long, so a creation date that was never set reads as 0 rather than null, and
     * getCreateDate can never return null.
     */
    private long createDate;
    private String dataSources;
    private String discountCardId;
    private String discountCouponId;
    private String distributorId;
    private Long endSellCount;
    private BigDecimal endSellPrice;
    private Long endStoreNum;
    private String goodsId;
    private String goodsName;
    private String goodsNo;
    private String goodsOwnerId;
    private String isPutaway;
    /**
     * Package-private, unlike the other fields, so classes in the same package can read or write
     * it directly without the accessors. It is a single string, and this class does not parse its
     * contents.
     */
    String ladderPriceArrays;
    private String postscript;
    /**
     * The price is kept as text, while sellerPrice and the begin/end prices are BigDecimal. No
     * conversion between the two forms happens in this class.
     */
    private String price;
    /**
     * These string fields are stored exactly as given; this class neither splits nor checks them.
     * Any format, or any pairing between productIdsStr and productNumStr, is up to the code that
     * fills them.
     */
    private String productIdsStr;
    private String productNumStr;
    private String productSerialNumber;
    private String qrCode;
    private String replaceSend;
    /**
     * An int, so an unset count reads as 0. Unlike the boxed Long counts, it can never be null.
     */
    private int replaceSendNum;
    private String searchSellerId;
    /**
     * The Long counts are boxed, so they start null. Unboxing one into a long without a null check
     * throws NullPointerException.
     */
    private Long sellCount;
    private String sellerGoodsId;
    private String sellerGoodsIdStr;
    private String sellerId;
    private String sellerName;
    private BigDecimal sellerPrice;
    private String sellerProductsId;
    private String sellerProductsIdStr;
    private String showImg;
    /**
     * Stored and returned by reference, so changes made to the object obtained from getSpecs are
     * seen through this entity as well.
     */
    private ColorAndSizeEntity specs;
    private Long storeNum;
    private String userId;
    /**
     * Starts as TRUE, so getAdd returns TRUE until setAdd changes it. Because it is a Boolean,
     * setAdd(null) is accepted, and getAdd then returns null.
     */
    private Boolean isAdd = true;
    /**
     * These three fields start as empty strings rather than null, so they read as "" when never
     * set. Passing null to their setters replaces that default with null.
     */
    private String discountCardName = "";
    private String discountCouponName = "";
    private String goodsCategoryId = "";

    public int getReplaceSendNum() {
        return replaceSendNum;
    }

    public void setReplaceSendNum(int replaceSendNum) {
        this.replaceSendNum = replaceSendNum;
    }

    public String getLadderPriceArrays() {
        return ladderPriceArrays;
    }

    public void setLadderPriceArrays(String ladderPriceArrays) {
        this.ladderPriceArrays = ladderPriceArrays;
    }

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(String sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public String getSellerProductsId() {
        return sellerProductsId;
    }

    public void setSellerProductsId(String sellerProductsId) {
        this.sellerProductsId = sellerProductsId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsOwnerId() {
        return goodsOwnerId;
    }

    public void setGoodsOwnerId(String goodsOwnerId) {
        this.goodsOwnerId = goodsOwnerId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Long getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(Long storeNum) {
        this.storeNum = storeNum;
    }

    public Long getSellCount() {
        return sellCount;
    }

    public void setSellCount(Long sellCount) {
        this.sellCount = sellCount;
    }

    public BigDecimal getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(BigDecimal sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getIsPutaway() {
        return isPutaway;
    }

    public void setIsPutaway(String isPutaway) {
        this.isPutaway = isPutaway;
    }

    public Long getBeginStoreNum() {
        return beginStoreNum;
    }

    public void setBeginStoreNum(Long beginStoreNum) {
        this.beginStoreNum = beginStoreNum;
    }

    public Long getEndStoreNum() {
        return endStoreNum;
    }

    public void setEndStoreNum(Long endStoreNum) {
        this.endStoreNum = endStoreNum;
    }

    public Long getBeginSellCount() {
        return beginSellCount;
    }

    public void setBeginSellCount(Long beginSellCount) {
        this.beginSellCount = beginSellCount;
    }

    public Long getEndSellCount() {
        return endSellCount;
    }

    public void setEndSellCount(Long endSellCount) {
        this.endSellCount = endSellCount;
    }

    public BigDecimal getBeginSellPrice() {
        return beginSellPrice;
    }

    public void setBeginSellPrice(BigDecimal beginSellPrice) {
        this.beginSellPrice = beginSellPrice;
    }

    public BigDecimal getEndSellPrice() {
        return endSellPrice;
    }

    public void setEndSellPrice(BigDecimal endSellPrice) {
        this.endSellPrice = endSellPrice;
    }

    public String getSearchSellerId() {
        return searchSellerId;
    }

    public void setSearchSellerId(String searchSellerId) {
        this.searchSellerId = searchSellerId;
    }

    public String getReplaceSend() {
        return replaceSend;
    }

    public void setReplaceSend(String replaceSend) {
        this.replaceSend = replaceSend;
    }

    public String getProductIdsStr() {
        return productIdsStr;
    }

    public void setProductIdsStr(String productIdsStr) {
        this.productIdsStr = productIdsStr;
    }

    public String getProductNumStr() {
        return productNumStr;
    }

    public void setProductNumStr(String productNumStr) {
        this.productNumStr = productNumStr;
    }

    public String getSellerProductsIdStr() {
        return sellerProductsIdStr;
    }

    public void setSellerProductsIdStr(String sellerProductsIdStr) {
        this.sellerProductsIdStr = sellerProductsIdStr;
    }

    public String getSellerGoodsIdStr() {
        return sellerGoodsIdStr;
    }

    public void setSellerGoodsIdStr(String sellerGoodsIdStr) {
        this.sellerGoodsIdStr = sellerGoodsIdStr;
    }

    /**
     * This accessor pair is named getAdd/setAdd rather than after the isAdd field, so
     * JavaBeans-style property lookup sees the property as add.
     */
    public Boolean getAdd() {
        return isAdd;
    }

    public void setAdd(Boolean add) {
        isAdd = add;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    /**
     * Returns the primitive value, which is 0 when no date was ever set.
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getDiscountCardId() {
        return discountCardId;
    }

    public void setDiscountCardId(String discountCardId) {
        this.discountCardId = discountCardId;
    }

    public String getDiscountCardName() {
        return discountCardName;
    }

    public void setDiscountCardName(String discountCardName) {
        this.discountCardName = discountCardName;
    }

    public String getDiscountCouponId() {
        return discountCouponId;
    }

    public void setDiscountCouponId(String discountCouponId) {
        this.discountCouponId = discountCouponId;
    }

    public String getDiscountCouponName() {
        return discountCouponName;
    }

    public void setDiscountCouponName(String discountCouponName) {
        this.discountCouponName = discountCouponName;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public ColorAndSizeEntity getSpecs() {
        return specs;
    }

    public void setSpecs(ColorAndSizeEntity specs) {
        this.specs = specs;
    }

}

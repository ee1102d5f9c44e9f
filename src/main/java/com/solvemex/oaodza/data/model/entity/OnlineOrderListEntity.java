/*
 * Holds one online order: identity and status, buyer and receiver contacts, address, times,
 * amounts, delivery and group-buy fields, an optional delivery document and two lists of goods.
 * Being Serializable, the whole object graph, including DeliveryDocEntity and LogisticInfo, is
 * written in one piece, so every object it references must be serializable too. Many fields have
 * setters, so screens can fill in or rewrite status text, contacts, address and payment details in
 * place, while others such as orderNo, serialNumber and the long times keep the values received.
 */
package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 线上订单: one order with its goods, buyer, delivery and amounts. Serializable so that it
 * can be handed to the order screens in an Intent. Times are epoch millis.
 */
public class OnlineOrderListEntity implements Serializable {
    /**
     * id has a setter, while orderNo and serialNumber are read-only.
     */
    private String id;
    private String orderNo;
    private String serialNumber;
    /**
     * orderStatus has no setter, but orderStatusStr does, so once a screen sets the text the two
     * can disagree.
     */
    private String orderStatus;
    private String orderStatusStr;
    private String deliveryType;
    private String issuingStatus;
    private String note;
    private String postscript;
    private String sellerId;
    private String sellerName;
    private String buyerId;
    private String buyerName;
    private String acceptName;
    private String affirmName;
    private String mobile;
    private String telphone;
    private String ztMobile;
    private String province;
    private String city;
    private String area;
    private String receivingAddress;
    private String zipcode;
    /**
     * ifFetch is a String, not a boolean, so any check on it compares text.
     */
    private String ifFetch;
    /**
     * Each of the four long times holds 0 when never set, and 0 formatted as a date gives the
     * start of the epoch rather than a blank.
     */
    private long createTime;
    private long payTime;
    private long sendTime;
    private long fetchTime;
    /**
     * acceptTime is a String, unlike the four long times above, and has a setter.
     */
    private String acceptTime;
    /**
     * The three amounts are BigDecimal for exact decimal digits; each is null when not set, so
     * arithmetic on them needs a null check first.
     */
    private BigDecimal realAmount;
    private BigDecimal realFreight;
    private BigDecimal payableFreight;
    /**
     * payType and the integral and discount fields are Strings with setters; nothing here parses
     * them into numbers.
     */
    private String payType;
    private String useIntegral;
    private String getIntegral;
    private String integralCash;
    private String memberDiscount;
    private String replaceSend;
    private String isFuOrder;
    private String groupBuyOrder;
    private String isBackGroupBuy;
    /**
     * groupBuyPersonsNum is a String, so a person count must be parsed before it is used in
     * arithmetic.
     */
    private String groupBuyPersonsNum;
    private String fuGoodsLevel;
    private String joinShareUserId;
    // 商品件数; summed by the list screens
    private Integer shopNums;
    // 可否发货; set by the list screens, not sent by the server
    private boolean canFaHuo;
    // 是否子订单; set when a multi-seller order is split
    private boolean subOrder;
    /**
     * deliveryDoc is null until one is received or set through setDeliveryDoc, so callers check it
     * before reading the waybill.
     */
    private DeliveryDocEntity deliveryDoc;
    /**
     * orderGoodsList can be replaced through its setter; orderGoodsInList has only a getter.
     */
    private List<OnlineOrderListGoodsEntity> orderGoodsList;
    private List<OnlineOrderListGoodsEntity> orderGoodsInList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getIssuingStatus() {
        return issuingStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAffirmName() {
        return affirmName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getZtMobile() {
        return ztMobile;
    }

    public void setZtMobile(String ztMobile) {
        this.ztMobile = ztMobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getIfFetch() {
        return ifFetch;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getFetchTime() {
        return fetchTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public BigDecimal getRealFreight() {
        return realFreight;
    }

    public BigDecimal getPayableFreight() {
        return payableFreight;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(String useIntegral) {
        this.useIntegral = useIntegral;
    }

    public String getGetIntegral() {
        return getIntegral;
    }

    public void setGetIntegral(String getIntegral) {
        this.getIntegral = getIntegral;
    }

    public String getIntegralCash() {
        return integralCash;
    }

    public void setIntegralCash(String integralCash) {
        this.integralCash = integralCash;
    }

    public String getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public String getReplaceSend() {
        return replaceSend;
    }

    public void setReplaceSend(String replaceSend) {
        this.replaceSend = replaceSend;
    }

    public String getIsFuOrder() {
        return isFuOrder;
    }

    public void setIsFuOrder(String isFuOrder) {
        this.isFuOrder = isFuOrder;
    }

    public String getGroupBuyOrder() {
        return groupBuyOrder;
    }

    public void setGroupBuyOrder(String groupBuyOrder) {
        this.groupBuyOrder = groupBuyOrder;
    }

    public String getIsBackGroupBuy() {
        return isBackGroupBuy;
    }

    public void setIsBackGroupBuy(String isBackGroupBuy) {
        this.isBackGroupBuy = isBackGroupBuy;
    }

    public String getGroupBuyPersonsNum() {
        return groupBuyPersonsNum;
    }

    public void setGroupBuyPersonsNum(String groupBuyPersonsNum) {
        this.groupBuyPersonsNum = groupBuyPersonsNum;
    }

    public String getFuGoodsLevel() {
        return fuGoodsLevel;
    }

    public void setFuGoodsLevel(String fuGoodsLevel) {
        this.fuGoodsLevel = fuGoodsLevel;
    }

    public String getJoinShareUserId() {
        return joinShareUserId;
    }

    public void setJoinShareUserId(String joinShareUserId) {
        this.joinShareUserId = joinShareUserId;
    }

    /**
     * shopNums is an Integer rather than an int, so it is null until set; unboxing it into an int
     * before then throws NullPointerException.
     */
    public Integer getShopNums() {
        return shopNums;
    }

    public void setShopNums(Integer shopNums) {
        this.shopNums = shopNums;
    }

    /**
     * canFaHuo starts false, so an order reads as not shippable until setCanFaHuo(true) is called.
     */
    public boolean isCanFaHuo() {
        return canFaHuo;
    }

    public void setCanFaHuo(boolean canFaHuo) {
        this.canFaHuo = canFaHuo;
    }

    /**
     * subOrder has a setter but no getter in this class.
     */
    public void setSubOrder(boolean subOrder) {
        this.subOrder = subOrder;
    }

    public DeliveryDocEntity getDeliveryDoc() {
        return deliveryDoc;
    }

    public void setDeliveryDoc(DeliveryDocEntity deliveryDoc) {
        this.deliveryDoc = deliveryDoc;
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes to it show up in this order.
     */
    public List<OnlineOrderListGoodsEntity> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OnlineOrderListGoodsEntity> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * orderGoodsInList has no setter, so it keeps the list it was built with.
     */
    public List<OnlineOrderListGoodsEntity> getOrderGoodsInList() {
        return orderGoodsInList;
    }

    /**
     * 发货单: the express company, the waybill number and the tracking entries, newest first.
     */
    public static class DeliveryDocEntity implements Serializable {
        /**
         * The delivery document has only getters, so its company, waybill and tracking entries
         * stay as received.
         */
        private String deliveryCompanyName;
        private String deliveryCode;
        /**
         * logisticInfoList is not sorted here; it keeps the order it was given in.
         */
        private List<LogisticInfo> logisticInfoList;

        public String getDeliveryCompanyName() {
            return deliveryCompanyName;
        }

        public String getDeliveryCode() {
            return deliveryCode;
        }

        public List<LogisticInfo> getLogisticInfoList() {
            return logisticInfoList;
        }
    }

    /**
     * One tracking entry: context is its text.
     */
    public static class LogisticInfo implements Serializable {
        /**
         * time is a String, so tracking entries keep their time as text instead of the epoch
         * millis the order's own times use.
         */
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}

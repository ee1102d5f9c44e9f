/*
 * Holds one line item of an online order as a flat serializable record. It covers the keys linking
 * the item to its order, goods list and seller entries, prices and freight, coupon, card,
 * member-discount and points details, shipping and review flags, and the chosen specifications.
 * Every member is a plain field with a getter and setter, so values are stored and returned
 * unchanged, with nothing computed or checked. Spec choices come both as JSON text in goodsArray
 * and as a list of ProductsSpecvoEntity holding ValueList options. Several numeric setters are
 * overloaded for int and double, and both land in the same field.
 */
package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;
import java.util.List;

public class OnlineOrderListGoodsEntity implements Serializable {

    /**
     * Kept as a String, so callers compare it as text against "1" rather than as a number.
     */
    private String replaceSend; //补发商品标识   1为补发商品
    /**
     * Boxed Integer, unlike the other counts, so it stays null until set. getGoodsNums can then
     * return null, and unboxing that into an int throws NullPointerException.
     */
    private Integer goodsNums;

    /**
     * goodsPrice, realPrice and realFreight are doubles, while payableFreight, couponAmount and
     * memberDiscount are Strings, so the string amounts have to be parsed before they can be
     * combined with these.
     */
    private double goodsPrice;

    private double realPrice;

    private double realFreight;


    private String specBuilder;
    private String enableFlag;
    private String id;
    /**
     * 商品编号
     */
    private String productSerialNumber;
    /**
     * 订单主键
     */
    private String orderId;
    private String orderNo;
    /**
     * 商品列表Id
     */
    private String goodsId;
    /**
     * 商品项Id
     */
    private String productId;
    /**
     * 商家商品列表Id
     */
    private String sellerGoodsId;
    /**
     * 商家商品项Id
     */
    private String sellerProductId;
    /**
     * 是否申请售后，0未申请，1已申请
     */
    private String refundStatus;
    /**
     * 应付运费
     */
    private String payableFreight;
    /**
     * 优惠卷金额
     */
    private String couponAmount;
    /**
     * 优惠卷id
     */
    private String couponMemberId;
    /**
     * 优惠卷名称
     */
    private String couponSubject;
    /**
     * 购物卡号
     */
    private String discountCardNum;
    /**
     * 购物卡Id
     */
    private String discountMemberId;
    private String discountSubject;
    /**
     * 会员等级优惠
     */
    private String memberDiscount;
    /**
     * 使用积分
     */
    private int useIntegral;
    /**
     * 积分抵现
     */
    private int integralCash;
    /**
     * 获得积分
     */
    private int getIntegral;
    /**
     * 配送方式，house.arrival.store（送货到店，后台用于区分是否含有商品到店部分），其他（店内所有商品送货到家）
     */
    private String shippingMethod;
    /**
     * 多规格商品数据，key值为商品项Id，格式为：[{"selected":false,"image":"","name":"Color","id":"35f043635e6b4012a77ce69ffdeb1037","value":"RED"},{"selected":false,"image":"","name":"sFABwiandA","id":"b41f9335a3f54c53abf42aed002d5795","value":"kmNsiqACHZ"}]
     */
    private String goodsArray;
    /**
     * 分享人ID
     */
    private String shareUserId;
    /**
     * Kept as unparsed text; no date format is enforced here.
     */
    private String createTime;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; the same holds for
     * useIntegral, integralCash and getIntegral.
     */
    private int groupBuyPersonsNum;
    private String joinShareUserId;
    /**
     * 商品列表名称
     */
    private String goodsName;
    /**
     * 商品列表图片
     */
    private String goodsImg;
    /**
     * 是否已经评价(0未评价，1评价，2取消)
     */
    private String appraiseVo;
    /**
     * 是否在门店购买(0否，1是)
     */
    private String isStore;
    /**
     * Structured form of the chosen specifications, null until set. The setter keeps the caller's
     * list object itself, so later changes to that list show through the getter.
     */
    private List<ProductsSpecvoEntity> productsSpecvoList;

    /**
     * goods, sellerGoods, sellerProducts and products are opaque strings that nothing here parses;
     * only their getters, setters and toString touch them.
     */
    private String goods;
    private String sellerGoods;
    private String sellerProducts;

    private String products;

    public String getReplaceSend() {
        return replaceSend;
    }

    public void setReplaceSend(String replaceSend) {
        this.replaceSend = replaceSend;
    }

    /**
     * Takes a boxed value and may store null. A plain int argument resolves to setGoodsNums(int)
     * instead, by exact match.
     */
    public void setGoodsNums(Integer goodsNums) {
        this.goodsNums = goodsNums;
    }

    /**
     * An int argument picks setGoodsPrice(int) instead, but both write the same double field.
     */
    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Same pairing as the price setters: a double argument lands here, an int argument goes to
     * setRealFreight(int).
     */
    public void setRealFreight(double realFreight) {
        this.realFreight = realFreight;
    }

    /**
     * A fractional amount such as 9.9 must come through this overload, since the int one cannot
     * carry it.
     */
    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getSpecBuilder() {
        return specBuilder;
    }

    public void setSpecBuilder(String specBuilder) {
        this.specBuilder = specBuilder;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getSellerProductId() {
        return sellerProductId;
    }

    public void setSellerProductId(String sellerProductId) {
        this.sellerProductId = sellerProductId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * The int widens to double without loss, so setGoodsPrice(15) and setGoodsPrice(15.0) both
     * leave 15.0 in the field.
     */
    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Integer getGoodsNums() {
        return goodsNums;
    }

    /**
     * Autoboxes into the Integer field, so after this call getGoodsNums no longer returns null
     * until it is set to null again.
     */
    public void setGoodsNums(int goodsNums) {
        this.goodsNums = goodsNums;
    }

    public double getRealPrice() {
        return realPrice;
    }

    /**
     * Widens to double like setGoodsPrice(int); for example, 20 is stored as 20.0.
     */
    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public String getPayableFreight() {
        return payableFreight;
    }

    public void setPayableFreight(String payableFreight) {
        this.payableFreight = payableFreight;
    }

    public double getRealFreight() {
        return realFreight;
    }

    /**
     * Widens to double; an int argument picks this overload over setRealFreight(double).
     */
    public void setRealFreight(int realFreight) {
        this.realFreight = realFreight;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponMemberId() {
        return couponMemberId;
    }

    public void setCouponMemberId(String couponMemberId) {
        this.couponMemberId = couponMemberId;
    }

    public String getCouponSubject() {
        return couponSubject;
    }

    public void setCouponSubject(String couponSubject) {
        this.couponSubject = couponSubject;
    }

    public String getDiscountCardNum() {
        return discountCardNum;
    }

    public void setDiscountCardNum(String discountCardNum) {
        this.discountCardNum = discountCardNum;
    }

    public String getDiscountMemberId() {
        return discountMemberId;
    }

    public void setDiscountMemberId(String discountMemberId) {
        this.discountMemberId = discountMemberId;
    }

    public String getDiscountSubject() {
        return discountSubject;
    }

    public void setDiscountSubject(String discountSubject) {
        this.discountSubject = discountSubject;
    }

    public String getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(int useIntegral) {
        this.useIntegral = useIntegral;
    }

    public int getIntegralCash() {
        return integralCash;
    }

    public void setIntegralCash(int integralCash) {
        this.integralCash = integralCash;
    }

    public int getGetIntegral() {
        return getIntegral;
    }

    public void setGetIntegral(int getIntegral) {
        this.getIntegral = getIntegral;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getGoodsArray() {
        return goodsArray;
    }

    public void setGoodsArray(String goodsArray) {
        this.goodsArray = goodsArray;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGroupBuyPersonsNum() {
        return groupBuyPersonsNum;
    }

    public void setGroupBuyPersonsNum(int groupBuyPersonsNum) {
        this.groupBuyPersonsNum = groupBuyPersonsNum;
    }

    public String getJoinShareUserId() {
        return joinShareUserId;
    }

    public void setJoinShareUserId(String joinShareUserId) {
        this.joinShareUserId = joinShareUserId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getAppraiseVo() {
        return appraiseVo;
    }

    public void setAppraiseVo(String appraiseVo) {
        this.appraiseVo = appraiseVo;
    }

    public String getIsStore() {
        return isStore;
    }

    public void setIsStore(String isStore) {
        this.isStore = isStore;
    }

    public List<ProductsSpecvoEntity> getProductsSpecvoList() {
        return productsSpecvoList;
    }

    public void setProductsSpecvoList(List<ProductsSpecvoEntity> productsSpecvoList) {
        this.productsSpecvoList = productsSpecvoList;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getSellerGoods() {
        return sellerGoods;
    }

    public void setSellerGoods(String sellerGoods) {
        this.sellerGoods = sellerGoods;
    }

    public String getSellerProducts() {
        return sellerProducts;
    }

    public void setSellerProducts(String sellerProducts) {
        this.sellerProducts = sellerProducts;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    @Override
    public String toString() {
        // Lists every field except replaceSend and specBuilder, with String values in single
        // quotes and numbers bare, for example goodsPrice=12.5. productsSpecvoList prints through
        // the inner toString methods, and a null field appears as null.
        return "OnlineOrderListGoodsEntity{" +
                "enableFlag='" + enableFlag + '\'' +
                ", id='" + id + '\'' +
                ", productSerialNumber='" + productSerialNumber + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", productId='" + productId + '\'' +
                ", sellerGoodsId='" + sellerGoodsId + '\'' +
                ", sellerProductId='" + sellerProductId + '\'' +
                ", refundStatus='" + refundStatus + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", goodsNums=" + goodsNums +
                ", realPrice=" + realPrice +
                ", payableFreight='" + payableFreight + '\'' +
                ", realFreight=" + realFreight +
                ", couponAmount='" + couponAmount + '\'' +
                ", couponMemberId='" + couponMemberId + '\'' +
                ", couponSubject='" + couponSubject + '\'' +
                ", discountCardNum='" + discountCardNum + '\'' +
                ", discountMemberId='" + discountMemberId + '\'' +
                ", discountSubject='" + discountSubject + '\'' +
                ", memberDiscount='" + memberDiscount + '\'' +
                ", useIntegral=" + useIntegral +
                ", integralCash=" + integralCash +
                ", getIntegral=" + getIntegral +
                ", shippingMethod='" + shippingMethod + '\'' +
                ", goodsArray='" + goodsArray + '\'' +
                ", shareUserId='" + shareUserId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", groupBuyPersonsNum=" + groupBuyPersonsNum +
                ", joinShareUserId='" + joinShareUserId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", appraiseVo='" + appraiseVo + '\'' +
                ", isStore='" + isStore + '\'' +
                ", productsSpecvoList=" + productsSpecvoList +
                ", goods='" + goods + '\'' +
                ", sellerGoods='" + sellerGoods + '\'' +
                ", sellerProducts='" + sellerProducts + '\'' +
                ", products='" + products + '\'' +
                '}';
    }

    /**
     * One selectable option inside a specification. Both value and selected are text, so selection
     * is read by comparing the selected string, not as a boolean. As a non-static inner class it
     * needs an enclosing item to construct in source, as in item.new ValueList().
     */
    public class ValueList implements Serializable {
        private String value;
        private String selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            // Prints both fields quoted, so a null shows as 'null' inside quotes.
            return "ValueList{" +
                    "value='" + value + '\'' +
                    ", selected='" + selected + '\'' +
                    '}';
        }
    }

    /**
     * One specification of the item: id, name and type describe it, valueList carries its options,
     * and value holds a single chosen value. Like ValueList, it needs an enclosing item instance
     * to construct.
     */
    public class ProductsSpecvoEntity implements Serializable {
        private String id;
        private String name;
        private String type;
        /**
         * Stored as given and may be null; the getter returns the same list object.
         */
        private List<ValueList> valueList;
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ValueList> getValueList() {
            return valueList;
        }

        public void setValueList(List<ValueList> valueList) {
            this.valueList = valueList;
        }

        @Override
        public String toString() {
            // Omits value, so two specs that differ only in their chosen value print alike;
            // valueList prints each option through ValueList.toString.
            return "ProductsSpecvoEntity{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", type='" + type + '\'' +
                    ", valueList=" + valueList +
                    '}';
        }
    }
}

/*
 * Carries one trading order's detail (buyer and seller identity, amounts, payment type, goods
 * lists, keyed reduction entries, points figures and a nested service-order record) as a
 * Gson-mapped object that can also pass between Android components as a Parcelable. Gson builds it
 * through the no-argument constructor, so fields missing from the JSON keep their initializers.
 * The @SerializedName alternates let two differently named payloads fill the same field.
 * writeToParcel and the protected Parcel constructor form a pair that must move exactly the same
 * values, in the same order and with the same types, and CREATOR hands each Parcel to that
 * constructor.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradingOrderDetailEntity implements Parcelable {
    @SerializedName(value = "buyerNickName")
    private String buyNickName;
    /**
     * With both value and alternate set, Gson accepts either key when deserializing, for example
     * "buyerHeaderPic" or "userImg", and writes only the value name when serializing.
     */
    @SerializedName(value = "buyerHeaderPic", alternate = "userImg")
    private String buyerHeaderPic;
    @SerializedName(value = "userName", alternate = "buyerLoginName")
    private String buyerLoginName;
    @SerializedName(value = "buyerUserId", alternate = "userId")
    private String buyerUserId;
    /**
     * Filled from "completeTime" or "payTime"; when neither key is present the primitive stays 0.
     */
    @SerializedName(value = "completeTime", alternate = "payTime")
    private long completeTime;
    @SerializedName(value = "amount", alternate = "dealAmount")
    private float dealAmount;
    @SerializedName(value = "tradeType", alternate = "dealType")
    private String dealType;
    private int gainIntegral;
    @SerializedName(value = "orderGoodsList", alternate = "goodsList")
    private List<OnlineOrderListGoodsEntity> orderGoodsList;
    @SerializedName(value = "orderNo", alternate = "orderNumber")
    private String orderNumber;
    private float payAmount;
    private String payType;
    private String payTypeText;
    private String remark;
    private String tradeTime;
    private String customizeName;
    @SerializedName(value = "traderSellerLoginName")
    private String scUserName;
    @SerializedName(value = "traderSellerNickName",alternate = "sellerName")
    private String traderSellerNickName;
    @SerializedName(value = "traderSellerId",alternate = "sellerId")
    private String scUserId;
    @SerializedName(value = "traderSellerHeaderPic",alternate = "sellerImg")
    private String scUserHeaderPic;
    /**
     * Kept as text, unlike the float payAmount and dealAmount, and parceled with writeString.
     */
    private String discountAmount;
    /**
     * Parceled as a count followed by key/value pairs, so its size and contents are rebuilt rather
     * than written as one object.
     */
    private Map<String,ReduceDetailEntity> reduceDetailMap;
    private List<OnlineOrderListGoodsEntity> orderGoodsInList;
    private ServeOrderEntity serveOrderDetailVo;
    /**
     * The initializers on useIntegral, getIntegral, integralCash and subject run in the
     * no-argument constructor Gson uses, so these values survive when the JSON omits their keys.
     */
    private int useIntegral = 0;
    private int getIntegral = 0;
    @SerializedName(value = "tradeTypeText")
    private String tradeTypeText;
    /**
     * Starts as BigDecimal.ZERO rather than null; it is parceled through Java serialization, which
     * keeps its exact unscaled value and scale.
     */
    private BigDecimal integralCash = BigDecimal.ZERO;
    private String subject = "";
    private String isClick;

    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTradeTypeText() {
        return tradeTypeText;
    }

    public void setTradeTypeText(String tradeTypeText) {
        this.tradeTypeText = tradeTypeText;
    }

    public int getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(int useIntegral) {
        this.useIntegral = useIntegral;
    }

    public int getGetIntegral() {
        return getIntegral;
    }

    public void setGetIntegral(int getIntegral) {
        this.getIntegral = getIntegral;
    }

    public BigDecimal getIntegralCash() {
        return integralCash;
    }

    public void setIntegralCash(BigDecimal integralCash) {
        this.integralCash = integralCash;
    }

    public ServeOrderEntity getServeOrderDetailVo() {
        return serveOrderDetailVo;
    }

    public void setServeOrderDetailVo(ServeOrderEntity serveOrderDetailVo) {
        this.serveOrderDetailVo = serveOrderDetailVo;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity.
     */
    public List<OnlineOrderListGoodsEntity> getOrderGoodsInList() {
        return orderGoodsInList;
    }

    public void setOrderGoodsInList(List<OnlineOrderListGoodsEntity> orderGoodsInList) {
        this.orderGoodsInList = orderGoodsInList;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTraderSellerNickName() {
        return traderSellerNickName;
    }

    public void setTraderSellerNickName(String traderSellerNickName) {
        this.traderSellerNickName = traderSellerNickName;
    }

    public String getScUserName() {
        return scUserName;
    }

    public void setScUserName(String scUserName) {
        this.scUserName = scUserName;
    }

    public String getScUserId() {
        return scUserId;
    }

    public void setScUserId(String scUserId) {
        this.scUserId = scUserId;
    }

    public String getScUserHeaderPic() {
        return scUserHeaderPic;
    }

    public void setScUserHeaderPic(String scUserHeaderPic) {
        this.scUserHeaderPic = scUserHeaderPic;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }

    public String getBuyNickName() {
        return buyNickName;
    }

    public void setBuyNickName(String buyNickName) {
        this.buyNickName = buyNickName;
    }

    public String getBuyerHeaderPic() {
        return buyerHeaderPic;
    }

    public void setBuyerHeaderPic(String buyerHeaderPic) {
        this.buyerHeaderPic = buyerHeaderPic;
    }

    public String getBuyerLoginName() {
        return buyerLoginName;
    }

    public void setBuyerLoginName(String buyerLoginName) {
        this.buyerLoginName = buyerLoginName;
    }

    public String getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(String buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public float getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(float dealAmount) {
        this.dealAmount = dealAmount;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public int getGainIntegral() {
        return gainIntegral;
    }

    public void setGainIntegral(int gainIntegral) {
        this.gainIntegral = gainIntegral;
    }

    public List<OnlineOrderListGoodsEntity> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OnlineOrderListGoodsEntity> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    /**
     * Null on an entity built from JSON without this key unless set, but after a Parcel round trip
     * it is always a non-null HashMap, possibly empty.
     */
    public Map<String, ReduceDetailEntity> getReduceDetailMap() {
        return reduceDetailMap;
    }

    public void setReduceDetailMap(Map<String, ReduceDetailEntity> reduceDetailMap) {
        this.reduceDetailMap = reduceDetailMap;
    }

    /**
     * Gson uses this constructor to create instances, which is why the field initializers above
     * take effect during parsing.
     */
    public TradingOrderDetailEntity() {
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the calls below is the wire format: each value must be read by the Parcel
     * constructor at the same position and with the matching type, so a new field has to be added
     * to both at the same spot or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buyNickName);
        dest.writeString(this.buyerHeaderPic);
        dest.writeString(this.buyerLoginName);
        dest.writeString(this.buyerUserId);
        dest.writeLong(this.completeTime);
        dest.writeFloat(this.dealAmount);
        dest.writeString(this.dealType);
        // tradeTypeText is written here, right after dealType, not at its declared position; the
        // reader takes it from this same position.
        dest.writeString(this.tradeTypeText);
        dest.writeInt(this.gainIntegral);
        // writeList stores each element with its type, so the reader needs a class loader to
        // rebuild the goods entries.
        dest.writeList(this.orderGoodsList);
        dest.writeString(this.orderNumber);
        dest.writeFloat(this.payAmount);
        dest.writeString(this.payType);
        dest.writeString(this.payTypeText);
        dest.writeString(this.remark);
        dest.writeString(this.tradeTime);
        dest.writeString(this.customizeName);
        dest.writeString(this.scUserName);
        dest.writeString(this.traderSellerNickName);
        dest.writeString(this.scUserId);
        dest.writeString(this.scUserHeaderPic);
        dest.writeString(this.discountAmount);
        // A null map writes count 0 and reads back as an empty map. For example, entries {"a"→x,
        // "b"→y} are written as 2, "a", x, "b", y.
        dest.writeInt(this.reduceDetailMap == null ? 0 : this.reduceDetailMap.size());
        if (this.reduceDetailMap != null) {
            for (Map.Entry<String, ReduceDetailEntity> entry : this.reduceDetailMap.entrySet()) {
                dest.writeString(entry.getKey());
                // writeParcelable records the value's class name before its contents, so the
                // reader can rebuild it with ReduceDetailEntity's class loader; a null value is
                // written as null and read back as null.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeList(this.orderGoodsInList);
        dest.writeParcelable(this.serveOrderDetailVo,flags);
        dest.writeInt(this.useIntegral);
        dest.writeInt(this.getIntegral);
        dest.writeSerializable(this.integralCash);
        dest.writeString(this.subject);
        dest.writeString(this.isClick);

    }

    /**
     * Reads in exactly the order writeToParcel wrote; a single mismatched read shifts every value
     * after it.
     */
    protected TradingOrderDetailEntity(Parcel in) {
        this.buyNickName = in.readString();
        this.buyerHeaderPic = in.readString();
        this.buyerLoginName = in.readString();
        this.buyerUserId = in.readString();
        this.completeTime = in.readLong();
        this.dealAmount = in.readFloat();
        this.dealType = in.readString();
        this.tradeTypeText = in.readString();
        this.gainIntegral = in.readInt();
        // A fresh ArrayList is created first because readList appends into the list it is given,
        // so this field is never null after unparceling.
        this.orderGoodsList = new ArrayList<OnlineOrderListGoodsEntity>();
        in.readList(this.orderGoodsList, OnlineOrderListGoodsEntity.class.getClassLoader());
        this.orderNumber = in.readString();
        this.payAmount = in.readFloat();
        this.payType = in.readString();
        this.payTypeText = in.readString();
        this.remark = in.readString();
        this.tradeTime = in.readString();
        this.customizeName = in.readString();
        this.scUserName = in.readString();
        this.traderSellerNickName = in.readString();
        this.scUserId = in.readString();
        this.scUserHeaderPic = in.readString();
        this.discountAmount = in.readString();
        int reduceDetailMapSize = in.readInt();
        // Pre-sized with the stored count; with count 0 the loop is skipped and the map stays
        // empty.
        this.reduceDetailMap = new HashMap<String, ReduceDetailEntity>(reduceDetailMapSize);
        for (int i = 0; i < reduceDetailMapSize; i++) {
            String key = in.readString();
            ReduceDetailEntity value = in.readParcelable(ReduceDetailEntity.class.getClassLoader());
            this.reduceDetailMap.put(key, value);
        }
        this.orderGoodsInList = new ArrayList<OnlineOrderListGoodsEntity>();
        in.readList(this.orderGoodsInList, OnlineOrderListGoodsEntity.class.getClassLoader());
        // The nested record's class loader lets readParcelable find ServeOrderEntity by the class
        // name that writeParcelable stored.
        this.serveOrderDetailVo = in.readParcelable(ServeOrderEntity.class.getClassLoader());
        this.useIntegral = in.readInt();
        this.getIntegral = in.readInt();
        // The cast restores the BigDecimal; a null written earlier reads back as null, replacing
        // the ZERO default.
        this.integralCash= (BigDecimal) in.readSerializable();
        this.subject = in.readString();
        this.isClick = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances: createFromParcel delegates to
     * the Parcel constructor, and newArray allocates an array of nulls for typed-array reads.
     */
    public static final Creator<TradingOrderDetailEntity> CREATOR = new Creator<TradingOrderDetailEntity>() {
        @Override
        public TradingOrderDetailEntity createFromParcel(Parcel source) {
            return new TradingOrderDetailEntity(source);
        }

        @Override
        public TradingOrderDetailEntity[] newArray(int size) {
            return new TradingOrderDetailEntity[size];
        }
    };
}

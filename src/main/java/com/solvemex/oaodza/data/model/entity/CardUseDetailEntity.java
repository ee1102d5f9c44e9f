/*
 * Record of one card or order use: amounts, order and serial numbers, shop, user and status texts,
 * a map of reduction details keyed by string, and three fields prefixed sc for a second user. It
 * is Parcelable, so writeToParcel and the Parcel constructor form a single format that must list
 * every field in the same order and with the same types. Adding a field means adding it at the
 * same position on both sides. Most amounts are kept as Strings; giveAmount is a float.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class CardUseDetailEntity implements Parcelable {
    /**
     * Amount fields other than giveAmount are Strings, so they hold whatever text was set and are
     * not parsed here. createTime is a long and giveAmount a float.
     */
    private String allAmount;
    private long createTime;
    private float giveAmount;
    private String giveSubject;
    private String orderNumber;
    private String payAmount;
    private String payRealAmount;
    private String serialNumber;
    private String shopName;
    private String shopPic;
    private String showStatus;
    private String userId;
    private String yhAmount;
    /**
     * yhMap is null after the no-arg constructor, but it is always a non-null HashMap after
     * rebuilding from a Parcel.
     */
    private Map<String, ReduceDetailEntity> yhMap;
    private String headerPic;
    private String nickName;
    private String loginName;
    private String statusName;
    private String orderName;
    private String amountType;
    private String orderType;
    private String type;
    private String orderTypeCode;
    private String scUserName;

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

    /**
     * scUserId and scUserHeaderPic are declared here, below their accessors, yet they are written
     * and read as the last two Parcel fields, after scUserName.
     */
    private String scUserId;
    private String scUserHeaderPic;

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(float giveAmount) {
        this.giveAmount = giveAmount;
    }

    public String getGiveSubject() {
        return giveSubject;
    }

    public void setGiveSubject(String giveSubject) {
        this.giveSubject = giveSubject;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayRealAmount() {
        return payRealAmount;
    }

    public void setPayRealAmount(String payRealAmount) {
        this.payRealAmount = payRealAmount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(String yhAmount) {
        this.yhAmount = yhAmount;
    }

    public Map<String, ReduceDetailEntity> getYhMap() {
        return yhMap;
    }

    public void setYhMap(Map<String, ReduceDetailEntity> yhMap) {
        this.yhMap = yhMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first thirteen values, allAmount through yhAmount, are written in declaration order,
        // and the Parcel constructor reads them back with the matching read calls.
        dest.writeString(this.allAmount);
        dest.writeLong(this.createTime);
        dest.writeFloat(this.giveAmount);
        dest.writeString(this.giveSubject);
        dest.writeString(this.orderNumber);
        dest.writeString(this.payAmount);
        dest.writeString(this.payRealAmount);
        dest.writeString(this.serialNumber);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPic);
        dest.writeString(this.showStatus);
        dest.writeString(this.userId);
        dest.writeString(this.yhAmount);
        // A null yhMap is written as an empty map. The map goes out
        // as a count followed by key, value pairs; an empty map writes just 0.
        Map<String, ReduceDetailEntity> yhMapOut = this.yhMap == null ? new HashMap<String, ReduceDetailEntity>() : this.yhMap;
        dest.writeInt(yhMapOut.size());
        // The entry count written above tells the reader how many key and value pairs follow. For
        // a map {a: d1, b: d2} the Parcel gets 2, then a, d1, b, d2. HashMap iteration may emit
        // the pairs in either order, which does not matter because the reader puts them back into
        // a map.
        for (Map.Entry<String, ReduceDetailEntity> entry : yhMapOut.entrySet()) {
            dest.writeString(entry.getKey());
            // writeParcelable stores the value's class name along with its data. A null value is
            // written as a null marker, which readParcelable turns back into null.
            dest.writeParcelable(entry.getValue(), flags);
        }
        // The remaining string fields follow the map, ending with the three sc fields, so the
        // constructor must read them after the map entries as well.
        dest.writeString(this.headerPic);
        dest.writeString(this.nickName);
        dest.writeString(this.loginName);
        dest.writeString(this.statusName);
        dest.writeString(this.orderName);
        dest.writeString(this.amountType);
        dest.writeString(this.orderType);
        dest.writeString(this.type);
        dest.writeString(this.orderTypeCode);
        dest.writeString(this.scUserName);
        dest.writeString(this.scUserId);
        dest.writeString(this.scUserHeaderPic);
    }

    /**
     * The no-arg constructor leaves yhMap null; writeToParcel writes it as an empty map.
     */
    public CardUseDetailEntity() {
    }

    protected CardUseDetailEntity(Parcel in) {
        this.allAmount = in.readString();
        this.createTime = in.readLong();
        // giveAmount must be read with readFloat to match writeFloat; reading a different type at
        // this slot would misalign every later field.
        this.giveAmount = in.readFloat();
        this.giveSubject = in.readString();
        this.orderNumber = in.readString();
        this.payAmount = in.readString();
        this.payRealAmount = in.readString();
        this.serialNumber = in.readString();
        this.shopName = in.readString();
        this.shopPic = in.readString();
        this.showStatus = in.readString();
        this.userId = in.readString();
        this.yhAmount = in.readString();
        // The count written by writeToParcel tells the loop how many key and value pairs follow.
        // The map is created even when the count is 0, so yhMap is never null after this
        // constructor, and a null map sent through a Parcel comes back empty.
        int yhMapSize = in.readInt();
        this.yhMap = new HashMap<String, ReduceDetailEntity>(yhMapSize);
        for (int i = 0; i < yhMapSize; i++) {
            String key = in.readString();
            // The ReduceDetailEntity class loader is passed so that readParcelable can resolve the
            // class name stored by writeParcelable.
            ReduceDetailEntity value = in.readParcelable(ReduceDetailEntity.class.getClassLoader());
            this.yhMap.put(key, value);
        }
        // These reads mirror the writes after the map, field for field. Reading one out of place
        // would shift every later string into the wrong field.
        this.headerPic = in.readString();
        this.nickName = in.readString();
        this.loginName = in.readString();
        this.statusName = in.readString();
        this.orderName = in.readString();
        this.amountType = in.readString();
        this.orderType = in.readString();
        this.type = in.readString();
        this.orderTypeCode = in.readString();
        this.scUserName = in.readString();
        this.scUserId = in.readString();
        this.scUserHeaderPic = in.readString();
    }

    /**
     * CREATOR lets Android rebuild instances through the Parcel constructor and allocate arrays of
     * this type.
     */
    public static final Parcelable.Creator<CardUseDetailEntity> CREATOR = new Parcelable.Creator<CardUseDetailEntity>() {
        @Override
        public CardUseDetailEntity createFromParcel(Parcel source) {
            return new CardUseDetailEntity(source);
        }

        @Override
        public CardUseDetailEntity[] newArray(int size) {
            return new CardUseDetailEntity[size];
        }
    };
}

/*
 * Holds one goods item's statistics and display data: creation time, listing state, statistics
 * type, visitor, cart, favorite, payment and sale counts, price as text, stock, QR code, cover
 * image, and keys for data and ordering. Gson can fill the cover image from either of two JSON
 * keys. The object is Parcelable, and writeToParcel and the Parcel constructor move every field in
 * one shared order that differs from the declaration order, so both must change together. orderBy
 * starts as an empty string rather than null.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaffGoodsEntity implements Parcelable {
    /**
     * Declared so Gson and callers can build an empty instance; running it applies field
     * initializers such as orderBy's empty string.
     */
    public StaffGoodsEntity() {
    }

    /** 商品创建时间 */
    private long createTime;
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    /** 是否上下架 */
    private boolean isShowStatus;
    /** 统计类型 */
    private String statisticsType;
    /** 商品访问人数 */
    private int visitorCount;
    /** 商品ID */
    private String sellerGoodsId;
    /** 商品名称 */
    private String goodsName;
    /** 商品状态 */
    private String goodsStatus;
    /** 商品二维码 */
    private String qrCode;
    /** 商品封面图 */
    @SerializedName(value = "showImg" , alternate = "showImage")
    private String  showImg;
    /** 加入购物车人次数 */
    private int carCount;
    /** 收藏商品人次数 */
    private int collectCount;
    /** 商品支付人次数 */
    private int payCount;
    /** 商品售卖量 */
    private int sellCount;
    /** 商品价格 */
    private String price;
    /** 商品库存量 */
    private int storeNum;
    /** 数据Key */
    private String dataKey;

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }


    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Starts as an empty string, so when the JSON lacks orderBy it stays empty rather than null;
     * an explicit JSON null still replaces it.
     */
    private String orderBy = "";

    public String getStatisticsType() {
        return statisticsType;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    /**
     * The field keeps the is prefix, while the setter is named setShowStatus.
     */
    public boolean isShowStatus() {
        return isShowStatus;
    }

    public void setShowStatus(boolean showStatus) {
        isShowStatus = showStatus;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(String sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    /**
     * Gson fills the backing field from the JSON key showImg or from its alternate key showImage.
     */
    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }


    /**
     * Zero tells the platform that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow this list rather than the declarations, for example createTime is written
        // thirteenth. The constructor reads in this exact order, so any added or moved field must
        // change in both methods.
        dest.writeString(this.goodsStatus);
        dest.writeString(this.qrCode);
        dest.writeString(this.sellerGoodsId);
        dest.writeString(this.showImg);
        dest.writeInt(this.carCount);
        dest.writeInt(this.collectCount);
        dest.writeString(this.goodsName);
        dest.writeInt(this.payCount);
        dest.writeInt(this.visitorCount);
        dest.writeInt(this.sellCount);
        dest.writeString(this.statisticsType);
        dest.writeString(this.price);
        dest.writeLong(this.createTime);
        dest.writeInt(this.storeNum);
        dest.writeString(this.dataKey);
        // Written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isShowStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderBy);
    }

    /**
     * Reads values back in the same order writeToParcel wrote them. It is protected, so outside
     * code rebuilds instances through CREATOR.
     */
    protected StaffGoodsEntity(Parcel in) {
        this.goodsStatus = in.readString();
        this.qrCode = in.readString();
        this.sellerGoodsId = in.readString();
        this.showImg = in.readString();
        this.carCount = in.readInt();
        this.collectCount = in.readInt();
        this.goodsName = in.readString();
        this.payCount = in.readInt();
        this.visitorCount = in.readInt();
        this.sellCount = in.readInt();
        this.statisticsType = in.readString();
        this.price = in.readString();
        this.createTime = in.readLong();
        this.storeNum = in.readInt();
        this.dataKey = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.isShowStatus = in.readByte() != 0;
        this.orderBy = in.readString();
    }

    /**
     * Used by the platform to rebuild instances: createFromParcel calls the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<StaffGoodsEntity> CREATOR = new Creator<StaffGoodsEntity>() {
        @Override
        public StaffGoodsEntity createFromParcel(Parcel source) {
            return new StaffGoodsEntity(source);
        }

        @Override
        public StaffGoodsEntity[] newArray(int size) {
            return new StaffGoodsEntity[size];
        }
    };
}

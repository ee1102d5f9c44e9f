/*
 * Holds one marketing activity: id, title, type, participant count, a QR code string, and publish,
 * start and end times as long values. It is a plain holder with accessors and is not Parcelable.
 */
package com.solvemex.oaodza.data.model.entity;

public class MarketModuleEntity{
    /**
     * The field names start with a capital letter, so the lower-case setter parameters do not
     * shadow them and the setters can assign without this.
     */
    private int  MarketId; //营销id
    private long MarketPubTime;//发布时间
    private int MarketPerNum;  //参与人数
    private String MarketTitle;//营销名称
    /**
     * The start and end times are raw longs with no unit fixed here, and nothing checks that the
     * start comes before the end.
     */
    private long MarketStartTime;//活动开始时间
    private long MarketEndTime; //活动结束时间
    private String MarketType; //营销类型
    /**
     * Stored as a string; nothing here turns it into an image.
     */
    private String MarketQrcode;//营销二维码

    public int getMarketId() {
        return MarketId;
    }

    public void setMarketId(int marketId) {
        MarketId = marketId;
    }

    public long getMarketPubTime() {
        return MarketPubTime;
    }

    public void setMarketPubTime(long marketPubTime) {
        MarketPubTime = marketPubTime;
    }

    public int getMarketPerNum() {
        return MarketPerNum;
    }

    public void setMarketPerNum(int marketPerNum) {
        MarketPerNum = marketPerNum;
    }

    public String getMarketTitle() {
        return MarketTitle;
    }

    public void setMarketTitle(String marketTitle) {
        MarketTitle = marketTitle;
    }

    public long getMarketStartTime() {
        return MarketStartTime;
    }

    public void setMarketStartTime(long marketStartTime) {
        MarketStartTime = marketStartTime;
    }

    public long getMarketEndTime() {
        return MarketEndTime;
    }

    public void setMarketEndTime(long marketEndTime) {
        MarketEndTime = marketEndTime;
    }

    public String getMarketType() {
        return MarketType;
    }

    public void setMarketType(String marketType) {
        MarketType = marketType;
    }

    public String getMarketQrcode() {
        return MarketQrcode;
    }

    public void setMarketQrcode(String marketQrcode) {
        MarketQrcode = marketQrcode;
    }
}

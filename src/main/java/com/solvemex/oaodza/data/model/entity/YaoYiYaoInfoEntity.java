/*
 * Holds ten string values for a member prize entry (ids, member name, prize name, image path,
 * level name, fetch code, status and delivery type) and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in declaration order and the Parcel constructor
 * reads them back in that same order. CREATOR connects the framework to that constructor. Apart
 * from that pair, the class only stores values through plain getters and setters.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class YaoYiYaoInfoEntity implements Parcelable{

    private String id;
    private String memberName;
    private String activePrizeId;
    private String fetchCode;
    private String statuts;
    private String deliveryType;
    private String activePrizeName;
    private String imgPath;
    private String levelName;
    private String memberPrizeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberPrizeId() {
        return memberPrizeId;
    }

    public void setMemberPrizeId(String memberPrizeId) {
        this.memberPrizeId = memberPrizeId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getActivePrizeName() {
        return activePrizeName;
    }

    public void setActivePrizeName(String activePrizeName) {
        this.activePrizeName = activePrizeName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getActivePrizeId() {
        return activePrizeId;
    }

    public void setActivePrizeId(String activePrizeId) {
        this.activePrizeId = activePrizeId;
    }

    public String getFetchCode() {
        return fetchCode;
    }

    public void setFetchCode(String fetchCode) {
        this.fetchCode = fetchCode;
    }

    public String getStatuts() {
        return statuts;
    }

    public void setStatuts(String statuts) {
        this.statuts = statuts;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Creates an empty entry whose fields are all null until set.
     */
    public YaoYiYaoInfoEntity() {
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All ten values are strings, so any may be null; writeString and readString carry null
     * through unchanged. The write order must match the reads in the Parcel constructor position
     * by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.memberName);
        dest.writeString(this.activePrizeId);
        dest.writeString(this.fetchCode);
        dest.writeString(this.statuts);
        dest.writeString(this.deliveryType);
        dest.writeString(this.activePrizeName);
        dest.writeString(this.imgPath);
        dest.writeString(this.levelName);
        dest.writeString(this.memberPrizeId);
    }

    /**
     * Reads in declaration order, matching writeToParcel; adding a field means appending it at the
     * same position in both methods.
     */
    protected YaoYiYaoInfoEntity(Parcel in) {
        this.id = in.readString();
        this.memberName = in.readString();
        this.activePrizeId = in.readString();
        this.fetchCode = in.readString();
        this.statuts = in.readString();
        this.deliveryType = in.readString();
        this.activePrizeName = in.readString();
        this.imgPath = in.readString();
        this.levelName = in.readString();
        this.memberPrizeId = in.readString();
    }

    /**
     * Android looks up this static field by name to turn a Parcel back into a YaoYiYaoInfoEntity
     * or to allocate an array of them.
     */
    public static final Parcelable.Creator<YaoYiYaoInfoEntity> CREATOR = new Parcelable.Creator<YaoYiYaoInfoEntity>() {
        @Override
        public YaoYiYaoInfoEntity createFromParcel(Parcel source) {
            return new YaoYiYaoInfoEntity(source);
        }

        @Override
        public YaoYiYaoInfoEntity[] newArray(int size) {
            return new YaoYiYaoInfoEntity[size];
        }
    };
}

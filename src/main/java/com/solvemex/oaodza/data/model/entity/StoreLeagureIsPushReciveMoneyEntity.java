/*
 * Carries a user's voice-notification switches as strings, together with a user id. Two fields
 * read differently named JSON keys through Gson's SerializedName, and the rest use their own field
 * names. The class is Parcelable, so a copy can be passed between Android components.
 * writeToParcel writes six strings and the Parcel constructor reads them back in the same order.
 * CREATOR is the entry point Android uses to rebuild an instance from a Parcel.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreLeagureIsPushReciveMoneyEntity implements Parcelable {

    /**
     * 是否推送二维码通知语音
     */
    @SerializedName("messageZnsk")
    private String isQrCodeVoice;
    /**
     * 是否推送下单通知语音
     */
    @SerializedName("messageGwdd")
    private String isShopVoice;
    /**
     是否语音推送  加盟商所有店铺
     */
    private String isAllStoreVoice;

    public String getIsQrCodeVoice() {
        return isQrCodeVoice;
    }

    public void setIsQrCodeVoice(String isQrCodeVoice) {
        this.isQrCodeVoice = isQrCodeVoice;
    }

    public String getIsShopVoice() {
        return isShopVoice;
    }

    public void setIsShopVoice(String isShopVoice) {
        this.isShopVoice = isShopVoice;
    }

    public String getIsAllStoreVoice() {
        return isAllStoreVoice;
    }

    public void setIsAllStoreVoice(String isAllStoreVoice) {
        this.isAllStoreVoice = isAllStoreVoice;
    }

    public String getIsStoreWorkerVoice() {
        return isStoreWorkerVoice;
    }

    public void setIsStoreWorkerVoice(String isStoreWorkerVoice) {
        this.isStoreWorkerVoice = isStoreWorkerVoice;
    }

    /**
     是否语音推送  本店店员
     */
    private String isStoreWorkerVoice;
    /**
     是否语音推送 本店或加盟商收款
     */
    private String isPushReciveMoney;
    private String userId;

    public String getIsPushReciveMoney() {
        return isPushReciveMoney;
    }

    public void setIsPushReciveMoney(String isPushReciveMoney) {
        this.isPushReciveMoney = isPushReciveMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A public no-argument constructor lets Gson create the object and then fill its fields by
     * reflection; without one, Gson falls back to allocating the object without running any
     * constructor.
     */
    public StoreLeagureIsPushReciveMoneyEntity() {

    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back by position only. The Parcel constructor below must read
        // these same six strings in this exact order, or each value lands in the wrong field.
        // Adding a field means adding it at the same position in both places.
        dest.writeString(this.isPushReciveMoney);
        dest.writeString(this.isAllStoreVoice);
        dest.writeString(this.isStoreWorkerVoice);
        dest.writeString(this.userId);
        dest.writeString(this.isQrCodeVoice);
        dest.writeString(this.isShopVoice);
    }

    /**
     * Reached only through CREATOR.createFromParcel. Each readString call consumes the next value
     * in the parcel, so this sequence must mirror writeToParcel exactly.
     */
    protected StoreLeagureIsPushReciveMoneyEntity(Parcel in) {
        this.isPushReciveMoney = in.readString();
        this.isAllStoreVoice = in.readString();
        this.isStoreWorkerVoice = in.readString();
        this.userId = in.readString();
        this.isQrCodeVoice = in.readString();
        this.isShopVoice = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR by reflection when unparcelling, so the
     * field's name and its public static final modifiers must stay as they are.
     */
    public static final Creator<StoreLeagureIsPushReciveMoneyEntity> CREATOR = new Creator<StoreLeagureIsPushReciveMoneyEntity>() {
        @Override
        public StoreLeagureIsPushReciveMoneyEntity createFromParcel(Parcel source) {
            return new StoreLeagureIsPushReciveMoneyEntity(source);
        }

        @Override
        public StoreLeagureIsPushReciveMoneyEntity[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them.
            return new StoreLeagureIsPushReciveMoneyEntity[size];
        }
    };
}

/*
 * Carries one top-up promotion, with its store name, picture and QR code, and can travel inside an
 * Intent or Bundle as a Parcelable. writeToParcel flattens the eight fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. After
 * construction the values are only read, through the getters.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值活动: a top-up promotion of the store: recharge rechargeAmount, get presentAmount on top.
 * startTime and endTime are epoch millis.
 */
public class ActionCard implements Parcelable {
    private String id;
    /**
     * rechargeAmount and presentAmount are Strings kept as received, so any arithmetic on them
     * needs parsing first.
     */
    private String rechargeAmount;
    private String presentAmount;
    private long startTime;
    private long endTime;
    private String qrcode;
    private String shopName;
    private String shopPic;

    public String getId() {
        return id;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getPresentAmount() {
        return presentAmount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public ActionCard() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so there are no special
        // contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.rechargeAmount);
        dest.writeString(this.presentAmount);
        // The two times are written as longs between the strings; moving them here without moving
        // the matching reads in the constructor would shift every later field to the wrong value.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.qrcode);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPic);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected ActionCard(Parcel in) {
        this.id = in.readString();
        this.rechargeAmount = in.readString();
        this.presentAmount = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.qrcode = in.readString();
        this.shopName = in.readString();
        this.shopPic = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild ActionCard objects and
     * arrays from a Parcel.
     */
    public static final Creator<ActionCard> CREATOR = new Creator<ActionCard>() {
        @Override
        public ActionCard createFromParcel(Parcel source) {
            return new ActionCard(source);
        }

        @Override
        public ActionCard[] newArray(int size) {
            return new ActionCard[size];
        }
    };
}

/*
 * Describes a member-card user (balance, score, avatar, display name, seller and user IDs, and an
 * hxFlag string) and implements Parcelable so it can travel between Android components.
 * writeToParcel and the Parcel constructor share one field sequence, and that sequence is what
 * must stay aligned whenever fields are added.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HeXiaoUserByMemberCardEntity implements Parcelable {
    private float balance;
    private String headerPic;
    private int score;
    private String sellerId;
    private String showName;
    private String userId;

    public String getHxFlag() {
        return hxFlag;
    }

    public void setHxFlag(String hxFlag) {
        this.hxFlag = hxFlag;
    }

    /**
     * Declared after its accessors but written fourth, between score and sellerId; the parcel
     * order follows writeToParcel, not declaration order.
     */
    private String hxFlag;


    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }



    public HeXiaoUserByMemberCardEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.balance);
        dest.writeString(this.headerPic);
        dest.writeInt(this.score);
        dest.writeString(this.hxFlag);
        dest.writeString(this.sellerId);
        dest.writeString(this.showName);
        dest.writeString(this.userId);
     }

    /**
     * Reads in the exact writeToParcel order. The hxFlag read must stay between score and
     * sellerId, or sellerId, showName and userId all shift by one.
     */
    protected HeXiaoUserByMemberCardEntity(Parcel in) {
        this.balance = in.readFloat();
        this.headerPic = in.readString();
        this.score = in.readInt();
        this.hxFlag = in.readString();
        this.sellerId = in.readString();
        this.showName = in.readString();
        this.userId = in.readString();
     }

    public static final Creator<HeXiaoUserByMemberCardEntity> CREATOR = new Creator<HeXiaoUserByMemberCardEntity>() {
        @Override
        public HeXiaoUserByMemberCardEntity createFromParcel(Parcel source) {
            return new HeXiaoUserByMemberCardEntity(source);
        }

        @Override
        public HeXiaoUserByMemberCardEntity[] newArray(int size) {
            return new HeXiaoUserByMemberCardEntity[size];
        }
    };
}

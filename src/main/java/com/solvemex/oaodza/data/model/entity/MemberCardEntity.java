/*
 * Holds one member card's display and money fields and lets the whole object travel between
 * Android components as a Parcel. Callers fill it through the no-argument constructor and setters.
 * writeToParcel then flattens the fields in a fixed order, and the CREATOR rebuilds a copy through
 * the protected Parcel constructor, which reads them back in that same order. The write method and
 * the Parcel constructor must change together whenever a field is added, removed or moved.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberCardEntity  implements Parcelable {

    private String levelId;
    private String peopleNumber;
    private String cardName;
    private String cardStatus;
    /**
     * firstRecharge and rechargePresent are the only float fields; they default to 0.0 when never
     * set and are parcelled with writeFloat and readFloat, while every other field is a String
     * that may be null.
     */
    private float firstRecharge;
    private String id;
    private String imgPath;
    private float rechargePresent;
    private String validity;
    private String address;
    private String cardExplain;
    private String cardNo;
    private String content;
    private String headerPics;
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardExplain() {
        return cardExplain;
    }

    public void setCardExplain(String cardExplain) {
        this.cardExplain = cardExplain;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeaderPics() {
        return headerPics;
    }

    public void setHeaderPics(String headerPics) {
        this.headerPics = headerPics;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public float getFirstRecharge() {
        return firstRecharge;
    }

    public void setFirstRecharge(float firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public float getRechargePresent() {
        return rechargePresent;
    }

    public void setRechargePresent(float rechargePresent) {
        this.rechargePresent = rechargePresent;
    }


    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Empty constructor for callers that build the card with setters; every String starts null and
     * both floats start at 0.0.
     */
    public MemberCardEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the Parcel carries no special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.levelId);
        dest.writeString(this.peopleNumber);
        dest.writeString(this.cardName);
        dest.writeString(this.cardStatus);
        // firstRecharge sits fifth, between cardStatus and id, and must be read back with
        // readFloat at that same position.
        dest.writeFloat(this.firstRecharge);
        dest.writeString(this.id);
        dest.writeString(this.imgPath);
        dest.writeFloat(this.rechargePresent);
        dest.writeString(this.validity);
        dest.writeString(this.address);
        dest.writeString(this.cardExplain);
        dest.writeString(this.cardNo);
        dest.writeString(this.content);
        dest.writeString(this.headerPics);
        dest.writeString(this.linkUrl);
    }

    /**
     * Rebuilds a card from a Parcel produced by writeToParcel, reading the same fifteen values in
     * the same order; a null String written on the other side comes back as null.
     */
    protected MemberCardEntity(Parcel in) {
        this.levelId = in.readString();
        this.peopleNumber = in.readString();
        this.cardName = in.readString();
        this.cardStatus = in.readString();
        this.firstRecharge = in.readFloat();
        this.id = in.readString();
        this.imgPath = in.readString();
        this.rechargePresent = in.readFloat();
        this.validity = in.readString();
        this.address = in.readString();
        this.cardExplain = in.readString();
        this.cardNo = in.readString();
        this.content = in.readString();
        this.headerPics = in.readString();
        this.linkUrl = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels this class;
     * createFromParcel delegates to the Parcel constructor and newArray allocates an array of
     * nulls for typed-array reads.
     */
    public static final Creator<MemberCardEntity> CREATOR = new Creator<MemberCardEntity>() {
        @Override
        public MemberCardEntity createFromParcel(Parcel source) {
            return new MemberCardEntity(source);
        }

        @Override
        public MemberCardEntity[] newArray(int size) {
            return new MemberCardEntity[size];
        }
    };
}

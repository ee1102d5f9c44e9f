/*
 * Passes one pick-up address between screens as a Parcelable. writeToParcel writes the ten string
 * fields in a fixed order, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in that same order. Every field is a string, including the coordinates and the
 * region ids, so nothing is parsed here.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自提点: a pick-up address of the store. stFetchTimeSegment lists the pick-up hours.
 */
public class StoreAddressEntity implements Parcelable {
    private String id;
    private String addressName;
    private String provinceId;
    private String cityId;
    private String areaId;
    private String address;
    private String longitude;
    private String latitude;
    private String stFetchPhone;
    private String stFetchTimeSegment;

    public String getId() {
        return id;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getStFetchPhone() {
        return stFetchPhone;
    }

    public String getStFetchTimeSegment() {
        return stFetchTimeSegment;
    }

    /**
     * Leaves every field null; the class has no setters, so the Parcel constructor is the only
     * place in it that fills them.
     */
    public StoreAddressEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor. A new field must
        // go at the same position in both places, or every later field is read into the wrong
        // variable. writeString accepts null, so an absent field comes back as null.
        dest.writeString(this.id);
        dest.writeString(this.addressName);
        dest.writeString(this.provinceId);
        dest.writeString(this.cityId);
        dest.writeString(this.areaId);
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.stFetchPhone);
        dest.writeString(this.stFetchTimeSegment);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected StoreAddressEntity(Parcel in) {
        this.id = in.readString();
        this.addressName = in.readString();
        this.provinceId = in.readString();
        this.cityId = in.readString();
        this.areaId = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.stFetchPhone = in.readString();
        this.stFetchTimeSegment = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel;
     * newArray supplies typed arrays of it.
     */
    public static final Creator<StoreAddressEntity> CREATOR = new Creator<StoreAddressEntity>() {
        @Override
        public StoreAddressEntity createFromParcel(Parcel source) {
            return new StoreAddressEntity(source);
        }

        @Override
        public StoreAddressEntity[] newArray(int size) {
            return new StoreAddressEntity[size];
        }
    };
}

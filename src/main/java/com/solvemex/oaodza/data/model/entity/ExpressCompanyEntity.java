/*
 * Holds an express company as an id and a display name, and is Parcelable so a chosen company can
 * be passed in an Intent or Bundle. writeToParcel writes id then name, and the Parcel constructor
 * reads them in that order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 快递公司.
 */
public class ExpressCompanyEntity implements Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ExpressCompanyEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, so an entity with missing fields can still be parcelled.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected ExpressCompanyEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<ExpressCompanyEntity> CREATOR = new Creator<ExpressCompanyEntity>() {
        @Override
        public ExpressCompanyEntity createFromParcel(Parcel source) {
            return new ExpressCompanyEntity(source);
        }

        @Override
        public ExpressCompanyEntity[] newArray(int size) {
            return new ExpressCompanyEntity[size];
        }
    };
}

/*
 * Holds one category as id and name, with Parcelable support so it can travel in an Intent or
 * Bundle. The public no-argument constructor makes an empty one; the protected Parcel constructor,
 * reached through CREATOR, rebuilds one from what writeToParcel wrote.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品分类 of the stock-purchase catalogue.
 */
public class GoodsCategory implements Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public GoodsCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected GoodsCategory(Parcel in) {
        // id is read first to match writeToParcel; swapping these two lines would swap the id and
        // the name.
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<GoodsCategory> CREATOR = new Creator<GoodsCategory>() {
        @Override
        public GoodsCategory createFromParcel(Parcel source) {
            return new GoodsCategory(source);
        }

        @Override
        public GoodsCategory[] newArray(int size) {
            return new GoodsCategory[size];
        }
    };
}

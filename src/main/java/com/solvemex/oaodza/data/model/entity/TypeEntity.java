/*
 * Pairs a display name with a code and passes the pair between screens as a Parcelable.
 * writeToParcel writes name and then code, and CREATOR rebuilds the pair through the Parcel
 * constructor, which reads them in the same order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 筛选类型: name is shown, code is sent to the server ("" for all).
 */
public class TypeEntity implements Parcelable {
    private String name;
    private String code;

    public TypeEntity(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Leaves both name and code null.
     */
    public TypeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would exchange name and code on the
        // receiving side.
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected TypeEntity(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Creator<TypeEntity> CREATOR = new Creator<TypeEntity>() {
        @Override
        public TypeEntity createFromParcel(Parcel source) {
            return new TypeEntity(source);
        }

        @Override
        public TypeEntity[] newArray(int size) {
            return new TypeEntity[size];
        }
    };
}

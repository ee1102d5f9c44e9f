/*
 * Carries one spec of a SKU across a Parcel: writeToParcel writes type then value, and CREATOR
 * rebuilds the spec through the protected constructor, which reads them back in that order.
 */
package com.solvemex.oaodza.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One spec of a SKU: type "words" or an image spec, value its text or image path.
 */
public class KuCunSpecListEntity implements Parcelable {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public KuCunSpecListEntity() {
    }

    @Override
    public int describeContents() {
        // Zero, as only strings are written and no file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The protected constructor reads in this same order, so a new field must take the same
        // place on both sides.
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    protected KuCunSpecListEntity(Parcel in) {
        this.type = in.readString();
        this.value = in.readString();
    }

    public static final Creator<KuCunSpecListEntity> CREATOR = new Creator<KuCunSpecListEntity>() {
        @Override
        public KuCunSpecListEntity createFromParcel(Parcel source) {
            return new KuCunSpecListEntity(source);
        }

        @Override
        public KuCunSpecListEntity[] newArray(int size) {
            return new KuCunSpecListEntity[size];
        }
    };
}

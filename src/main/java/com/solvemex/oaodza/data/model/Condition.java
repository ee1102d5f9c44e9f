/*
 * Holds one saved member-group condition as four strings that can be carried across Android
 * Parcels. The fields are written and read back in one fixed order, so each value returns to the
 * field it came from.
 */
package com.solvemex.oaodza.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分群条件 as saved: checkJson holds its settings, code its kind; type is in or out.
 */
public class Condition implements Parcelable {
    private String checkJson;
    private String code;
    private String groupId;
    private String type;

    public Condition(String checkJson, String code, String groupId, String type) {
        this.checkJson = checkJson;
        this.code = code;
        this.groupId = groupId;
        this.type = type;
    }

    public String getCheckJson() {
        return checkJson;
    }

    public String getCode() {
        return code;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getType() {
        return type;
    }

    /**
     * This no-argument constructor leaves every field null. writeToParcel then writes nulls, which
     * readString gives back as null.
     */
    public Condition() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order checkJson, code, groupId, type must match the Parcel constructor below. A new
        // field has to go in at the same position in both.
        dest.writeString(this.checkJson);
        dest.writeString(this.code);
        dest.writeString(this.groupId);
        dest.writeString(this.type);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected Condition(Parcel in) {
        this.checkJson = in.readString();
        this.code = in.readString();
        this.groupId = in.readString();
        this.type = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a Condition from a Parcel and to make typed
     * arrays of them.
     */
    public static final Creator<Condition> CREATOR = new Creator<Condition>() {
        @Override
        public Condition createFromParcel(Parcel source) {
            return new Condition(source);
        }

        @Override
        public Condition[] newArray(int size) {
            return new Condition[size];
        }
    };
}

/*
 * Pairs a group condition's name, code and group id with layoutId, the layout that edits it. It is
 * built through the four-argument constructor or rebuilt from a Parcel; writeToParcel writes name,
 * layoutId, code and groupId in that order, and the Parcel constructor reads them back the same
 * way.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分群标签: a chosen condition with the layout that edits it.
 */
public class MemberGroupLabel implements Parcelable {
    private String name;
    /**
     * layoutId is an int and is parcelled with writeInt between the name and the code, so its
     * position must match in both methods.
     */
    private int layoutId;
    private String code;
    private String groupId;

    public MemberGroupLabel(String name, int layoutId, String code, String groupId) {
        this.name = name;
        this.layoutId = layoutId;
        this.code = code;
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getCode() {
        return code;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * The no-argument constructor leaves the three strings null and layoutId 0.
     */
    public MemberGroupLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.layoutId);
        dest.writeString(this.code);
        dest.writeString(this.groupId);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected MemberGroupLabel(Parcel in) {
        this.name = in.readString();
        this.layoutId = in.readInt();
        this.code = in.readString();
        this.groupId = in.readString();
    }

    public static final Creator<MemberGroupLabel> CREATOR = new Creator<MemberGroupLabel>() {
        @Override
        public MemberGroupLabel createFromParcel(Parcel source) {
            return new MemberGroupLabel(source);
        }

        @Override
        public MemberGroupLabel[] newArray(int size) {
            return new MemberGroupLabel[size];
        }
    };
}

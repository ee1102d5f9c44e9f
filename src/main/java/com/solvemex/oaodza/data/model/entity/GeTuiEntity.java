/*
 * Holds one push message and carries it between Android components as a Parcelable. Unlike most
 * entities here it has setters, so it can be filled in field by field before it is passed on.
 * writeToParcel then writes type, msg, voide and time, and the Parcel constructor reads them back
 * in the same order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个推消息: a push message; voide is the text to read aloud, time when it was sent (millis).
 */
public class GeTuiEntity implements Parcelable {
    private String type;
    private String msg;
    private String voide;
    private long time;

    /**
     * type has a setter but no getter here; it is still carried through the Parcel.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVoide() {
        return voide;
    }

    public void setVoide(String voide) {
        this.voide = voide;
    }

    public long getTime() {
        return time;
    }

    /**
     * time is a long, so when it is never set it stays 0.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public GeTuiEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.msg);
        dest.writeString(this.voide);
        // time is the only long and is written last; the constructor must read it last too, or the
        // strings before it would be misread.
        dest.writeLong(this.time);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected GeTuiEntity(Parcel in) {
        this.type = in.readString();
        this.msg = in.readString();
        this.voide = in.readString();
        this.time = in.readLong();
    }

    public static final Creator<GeTuiEntity> CREATOR = new Creator<GeTuiEntity>() {
        @Override
        public GeTuiEntity createFromParcel(Parcel source) {
            return new GeTuiEntity(source);
        }

        @Override
        public GeTuiEntity[] newArray(int size) {
            return new GeTuiEntity[size];
        }
    };
}

/*
 * Holds one activity's name, id, start and end times, and join and prize counts. Gson fills it
 * from JSON, and it travels between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order, because a Parcel carries no
 * field names.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActiveCountEntity implements Parcelable {
    /**
     * Gson fills activeId from the JSON key id; the other fields use their own names. The fields
     * are package-private, so code in the same package can set them directly.
     */
    @SerializedName("id") String activeId;
    String activeName;
    long startTime;
    long endTime;
    int joinNum;
    int winPrizeNum;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public ActiveCountEntity() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getWinPrizeNum() {
        return winPrizeNum;
    }

    public void setWinPrizeNum(int winPrizeNum) {
        this.winPrizeNum = winPrizeNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // activeName is written before activeId, the reverse of declaration order. The Parcel
        // constructor reads them in this same order, so changing only one side would swap the two
        // values.
        dest.writeString(this.activeName);
        dest.writeString(this.activeId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.joinNum);
        dest.writeInt(this.winPrizeNum);
    }

    protected ActiveCountEntity(Parcel in) {
        this.activeName = in.readString();
        this.activeId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.joinNum = in.readInt();
        this.winPrizeNum = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ActiveCountEntity> CREATOR = new Parcelable.Creator<ActiveCountEntity>() {
        @Override
        public ActiveCountEntity createFromParcel(Parcel source) {
            return new ActiveCountEntity(source);
        }

        @Override
        public ActiveCountEntity[] newArray(int size) {
            return new ActiveCountEntity[size];
        }
    };
}

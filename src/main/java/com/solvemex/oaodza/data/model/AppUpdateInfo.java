/*
 * Carries app update details that Gson fills from the JSON keys named in the SerializedName
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order, three Strings and then one
 * int, because a Parcel is read back by position.
 */
package com.solvemex.oaodza.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AppUpdateInfo implements Parcelable {
    @SerializedName("version")
    private String appVersionName;   //版本号名字
    @SerializedName("downloadUrl")
    private String appUrl;           //下载链接
    @SerializedName("versionContent")
    private String appChangeLog;          //更新日志
    @SerializedName("type")
    private int forceUpdate;             //是否强制更新1强制更新 0不强制更新。

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppChangeLog() {
        return appChangeLog;
    }

    public void setAppChangeLog(String appChangeLog) {
        this.appChangeLog = appChangeLog;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in AppUpdateInfo(Parcel); swapping two writes would
        // put values into the wrong fields.
        dest.writeString(this.appVersionName);
        dest.writeString(this.appUrl);
        dest.writeString(this.appChangeLog);
        dest.writeInt(this.forceUpdate);
    }

    public AppUpdateInfo() {
    }

    protected AppUpdateInfo(Parcel in) {
        this.appVersionName = in.readString();
        this.appUrl = in.readString();
        this.appChangeLog = in.readString();
        this.forceUpdate = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects from a Parcel; newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AppUpdateInfo> CREATOR = new Parcelable.Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(Parcel source) {
            return new AppUpdateInfo(source);
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    };
}

/*
 * Carries two SlotEntity values, authUserCount and bindTelUserCount, through plain accessors. The
 * fields are package-private, stay null until set, and the class is not Parcelable.
 */
package com.solvemex.oaodza.data.model.entity;

public class RealTimeUser {
    SlotEntity authUserCount;
    SlotEntity bindTelUserCount;

    public SlotEntity getAuthUserCount() {
        return authUserCount;
    }

    public void setAuthUserCount(SlotEntity authUserCount) {
        this.authUserCount = authUserCount;
    }

    public SlotEntity getBindTelUserCount() {
        return bindTelUserCount;
    }

    public void setBindTelUserCount(SlotEntity bindTelUserCount) {
        this.bindTelUserCount = bindTelUserCount;
    }
}

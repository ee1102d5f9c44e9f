package com.solvemex.oaodza.data.model.entity;

/**
 * 免打扰: voice messages are not read aloud for endTime millis from currentTime.
 */
public class IgnoreVoideEntity {
    private long currentTime;
    private long endTime;

    public IgnoreVoideEntity(long currentTime, long endTime) {
        this.currentTime = currentTime;
        this.endTime = endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getEndTime() {
        return endTime;
    }
}

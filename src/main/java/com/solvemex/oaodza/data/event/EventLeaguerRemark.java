package com.solvemex.oaodza.data.event;

/**
 * Posted when the remark of a staff member changes.
 */
public class EventLeaguerRemark {
    private String id;
    private String remark;

    public EventLeaguerRemark(String id, String remark) {
        this.id = id;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}

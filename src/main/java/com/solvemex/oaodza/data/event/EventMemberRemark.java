package com.solvemex.oaodza.data.event;

/**
 * Posted when the remark of a member or order id changes.
 */
public class EventMemberRemark {
    private String id;
    private String remark;

    public EventMemberRemark(String id, String remark) {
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

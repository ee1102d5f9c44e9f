/*
 * A mutable set of optional strings. Every field starts null, and only its setter changes it.
 * Counts and times are kept as strings, so this class does no parsing or range checking of its
 * own.
 */
package com.solvemex.oaodza.data.model;

/**
 * The settings of one member-group condition, written into its checkJson. Which fields are set
 * depends on the condition.
 */
public class MemberGroupParamsVo {
    private String ids;
    private String type;
    private String count;
    /**
     * startCount and endCount bound a range, while count holds a single value. Nothing here checks
     * that the start is below the end.
     */
    private String startCount;
    private String endCount;
    /**
     * startTime and endTime are plain strings, and no date format is enforced here.
     */
    private String startTime;
    private String endTime;
    /**
     * status is free text here, and no set of allowed values is enforced.
     */
    private String status;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStartCount() {
        return startCount;
    }

    public void setStartCount(String startCount) {
        this.startCount = startCount;
    }

    public String getEndCount() {
        return endCount;
    }

    public void setEndCount(String endCount) {
        this.endCount = endCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

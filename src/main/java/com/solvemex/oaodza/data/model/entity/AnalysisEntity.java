/*
 * Gson target for one row of visit, add and pay counts keyed by a group label, with plain getters
 * and setters.
 */
package com.solvemex.oaodza.data.model.entity;

import com.google.gson.annotations.SerializedName;

public class AnalysisEntity {
    /**
     * Each field accepts its value name or one alternate key, so JSON using region, visitorCount
     * and so on fills the same fields as groups, visitorNum and the rest. Writing back to JSON
     * uses only the value names. The count fields are int and stay 0 when their keys are absent.
     */
    @SerializedName(alternate = "region", value = "groups")private String groups;
    @SerializedName(alternate = "visitorCount", value = "visitorNum")private int visitorNum;
    @SerializedName(alternate = "addCount", value = "addNum")private int addNum;
    @SerializedName(alternate = "addUserCount", value = "addUserNum") private int addUserNum;
    @SerializedName(alternate = "payCount", value = "payNum") private int payNum;
    @SerializedName(alternate = "payUserCount", value = "payUserNum")private int payUserNum;

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public int getVisitorNum() {
        return visitorNum;
    }

    public void setVisitorNum(int visitorNum) {
        this.visitorNum = visitorNum;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public int getAddUserNum() {
        return addUserNum;
    }

    public void setAddUserNum(int addUserNum) {
        this.addUserNum = addUserNum;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public int getPayUserNum() {
        return payUserNum;
    }

    public void setPayUserNum(int payUserNum) {
        this.payUserNum = payUserNum;
    }
}

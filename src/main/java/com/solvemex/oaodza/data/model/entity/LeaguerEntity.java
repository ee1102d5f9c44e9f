/*
 * Holds one staff member's account and contact details. All fields are Strings; only isFreeze and
 * remark have setters, so those two can be updated in place while the rest keep the values
 * received.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 店员: a member of the store's staff. position is 店长 for the manager; isFreeze is "YES"/"NO".
 */
public class LeaguerEntity {
    private String id;
    private String userId;
    private String loginName;
    private String realName;
    private String mobile;
    private String email;
    private String position;
    private String isFreeze;
    private String remark;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getPosition() {
        return position;
    }

    /**
     * isFreeze is a String, not a boolean, so checks on it compare text.
     */
    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

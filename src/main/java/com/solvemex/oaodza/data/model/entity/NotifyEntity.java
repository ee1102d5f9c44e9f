/*
 * Plain mutable bean of store, owner, user and job fields plus the enableFlag and isVoice flags,
 * read and written only through its getters and setters, with no logic of its own.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * Implements neither Parcelable nor Serializable, so unlike the other entities here it cannot be
 * put into a Bundle as it is; it has only the implicit no-argument constructor.
 */
public class NotifyEntity {

    /**
     * apnsToken and remark are ints, not Strings, so an unset value reads as 0 and text cannot be
     * stored in either of them.
     */
    private int apnsToken;
    private String enableFlag;
    private String id;
    private String isVoice;
    private String jobNumber;
    /**
     * jobSalary, performance and pushMoney are whole ints with no fractional part, each defaulting
     * to 0 when never set.
     */
    private int jobSalary;
    private int performance;
    private String position;
    private String productSerialNumber;
    private int pushMoney;
    private int remark;
    private String storeId;
    private String storeOwnerId;
    private String userId;

    public int getApnsToken() {
        return apnsToken;
    }

    public void setApnsToken(int apnsToken) {
        this.apnsToken = apnsToken;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(String isVoice) {
        this.isVoice = isVoice;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public int getJobSalary() {
        return jobSalary;
    }

    public void setJobSalary(int jobSalary) {
        this.jobSalary = jobSalary;
    }

    public int getPerformance() {
        return performance;
    }

    public void setPerformance(int performance) {
        this.performance = performance;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public int getPushMoney() {
        return pushMoney;
    }

    public void setPushMoney(int pushMoney) {
        this.pushMoney = pushMoney;
    }

    public int getRemark() {
        return remark;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreOwnerId() {
        return storeOwnerId;
    }

    public void setStoreOwnerId(String storeOwnerId) {
        this.storeOwnerId = storeOwnerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds one verification record as read-only fields: the code, the type's name, the status, the
 * login name and the amount as a string. createTime is a long that must be converted before it is
 * displayed.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 核销记录: hxStatus is "YES" when the code was verified. createTime is epoch millis.
 */
public class VerificationEntity {
    private String code;
    private String hxTypeName;
    private String hxStatus;
    private String loginName;
    private String amount;
    private long createTime;

    public String getCode() {
        return code;
    }

    public String getHxTypeName() {
        return hxTypeName;
    }

    public String getHxStatus() {
        return hxStatus;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }
}

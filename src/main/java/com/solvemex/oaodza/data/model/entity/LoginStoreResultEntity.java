package com.solvemex.oaodza.data.model.entity;

/**
 * 账号下的门店: one store the account can log in to, and the domain of its server.
 */
public class LoginStoreResultEntity {
    private String shopId;
    private String shopName;
    private String shopType;
    private String productSerialNumber;
    private String domain;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}

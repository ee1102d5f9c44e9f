package com.solvemex.oaodza.data.model.entity;

/**
 * 供货方信息: the supplier shown when a stock purchase is paid.
 */
public class FInfoEntity {
    private String shopName;
    private String img;
    private String mobile;
    private String address;

    public String getShopName() {
        return shopName;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}

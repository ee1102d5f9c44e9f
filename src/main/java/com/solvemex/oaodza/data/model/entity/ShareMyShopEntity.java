/*
 * Groups the four strings needed to share a shop: a QR image address, a share remark, the shop's
 * URL and a nickname. It implements Serializable rather than Parcelable, so it travels through
 * Java serialization. Because every field is a String, it serializes with no extra code.
 */
package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;

public class ShareMyShopEntity implements Serializable {
    /** 二维码url */
    private String qrImage;
    /** 店铺分享语 */
    private String qrRemark;
    /** 店铺地址 */
    private String qrStoreUrl;
    /** 昵称Name */
    private String qrNickName;

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    public String getQrRemark() {
        return qrRemark;
    }

    public void setQrRemark(String qrRemark) {
        this.qrRemark = qrRemark;
    }

    public String getQrStoreUrl() {
        return qrStoreUrl;
    }

    public void setQrStoreUrl(String qrStoreUrl) {
        this.qrStoreUrl = qrStoreUrl;
    }

    public String getQrNickName() {
        return qrNickName;
    }

    public void setQrNickName(String qrNickName) {
        this.qrNickName = qrNickName;
    }
}

/*
 * Gathers an image path, one OnlineOrderListEntity and two ShipmentAddressEntity values behind
 * plain getters and setters. Unlike QueryQrCodeMsgEntity, it does not implement Parcelable.
 */
package com.solvemex.oaodza.data.model.entity;

public class QuerySendOrderInfoEntity {

    private String imagePath;
    private OnlineOrderListEntity order;
    /**
     * refundAddress and shipAddress share a type, so mixing up their setters still compiles. Both
     * start as null.
     */
    private ShipmentAddressEntity refundAddress;
    private ShipmentAddressEntity shipAddress;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public OnlineOrderListEntity getOrder() {
        return order;
    }

    public void setOrder(OnlineOrderListEntity order) {
        this.order = order;
    }

    public ShipmentAddressEntity getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddress(ShipmentAddressEntity refundAddress) {
        this.refundAddress = refundAddress;
    }

    public ShipmentAddressEntity getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(ShipmentAddressEntity shipAddress) {
        this.shipAddress = shipAddress;
    }
}

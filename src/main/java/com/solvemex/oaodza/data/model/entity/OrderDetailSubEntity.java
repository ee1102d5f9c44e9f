/*
 * Groups an order detail: the main order in orderVo, its sub-orders in orderSubList and an
 * optional delivery document. The three-argument constructor sets all three, the two-argument one
 * leaves deliveryDoc null, and the empty one leaves every field null, so callers must check
 * deliveryDoc before use.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class OrderDetailSubEntity {
    private List<OnlineOrderListEntity> orderSubList;

    private OnlineOrderListEntity orderVo;

    public OnlineOrderListEntity.DeliveryDocEntity getDeliveryDoc() {
        return deliveryDoc;
    }

    public OrderDetailSubEntity(List<OnlineOrderListEntity> orderSubList, OnlineOrderListEntity orderVo, OnlineOrderListEntity.DeliveryDocEntity deliveryDoc) {
        this.orderSubList = orderSubList;
        this.orderVo = orderVo;
        this.deliveryDoc = deliveryDoc;
    }

    public void setDeliveryDoc(OnlineOrderListEntity.DeliveryDocEntity deliveryDoc) {
        this.deliveryDoc = deliveryDoc;
    }

    /**
     * Declared after the methods that use it; in Java, field order does not limit which methods
     * can see a field.
     */
    private OnlineOrderListEntity.DeliveryDocEntity deliveryDoc;

    public OrderDetailSubEntity() {
    }

    public OrderDetailSubEntity(List<OnlineOrderListEntity> orderSubList, OnlineOrderListEntity orderVo) {
        this.orderSubList = orderSubList;
        this.orderVo = orderVo;
    }

    public List<OnlineOrderListEntity> getOrderSubList() {
        return orderSubList;
    }

    public void setOrderSubList(List<OnlineOrderListEntity> orderSubList) {
        this.orderSubList = orderSubList;
    }

    public OnlineOrderListEntity getOrderVo() {
        return orderVo;
    }

    public void setOrderVo(OnlineOrderListEntity orderVo) {
        this.orderVo = orderVo;
    }
}

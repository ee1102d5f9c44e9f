/*
 * Carries one OnlineOrderListEntity; no constructor takes it, so the field stays null until
 * setOrderListEntity is called.
 */
package com.solvemex.oaodza.data.event;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;

public class EventOrderChanged {
    private OnlineOrderListEntity orderListEntity;

    public OnlineOrderListEntity getOrderListEntity() {
        return orderListEntity;
    }

    public void setOrderListEntity(OnlineOrderListEntity orderListEntity) {
        this.orderListEntity = orderListEntity;
    }
}

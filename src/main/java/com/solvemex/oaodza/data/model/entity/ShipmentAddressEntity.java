package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;

/**
 * 发货/退货地址 of the store. Serializable so that it can be handed to the shipping screen.
 */
public class ShipmentAddressEntity implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

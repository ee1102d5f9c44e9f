/*
 * Wraps one order price as text, with no parsing or checks.
 */
package com.solvemex.oaodza.data.model.entity;

public class OrderPriceEntity {
    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

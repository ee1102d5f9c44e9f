package com.solvemex.oaodza.data.model;

/**
 * The goods of an order line as its JSON text describes it.
 */
public class Goods {
    private String productsNo;

    public String getProductsNo() {
        return productsNo;
    }
}

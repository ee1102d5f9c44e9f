/*
 * Holds a stock purchase's goods total and freight as exact BigDecimal amounts; being
 * Serializable, it can be passed between components whole.
 */
package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 进货价格计算: goods total and freight.
 */
public class CalculatePriceJxcEntity implements Serializable {
    private BigDecimal goodsTotalPrice;
    private BigDecimal freightPrice;

    public BigDecimal getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }
}

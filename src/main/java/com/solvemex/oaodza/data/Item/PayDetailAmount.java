package com.solvemex.oaodza.data.Item;

import java.math.BigDecimal;

/**
 * The amount line of a payment detail: the amount, its label and the state shown beside it.
 */
public class PayDetailAmount {
    private BigDecimal amount;
    private String title;
    private String status;

    public PayDetailAmount(BigDecimal amount, String title, String status) {
        this.amount = amount;
        this.title = title;
        this.status = status;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }
}

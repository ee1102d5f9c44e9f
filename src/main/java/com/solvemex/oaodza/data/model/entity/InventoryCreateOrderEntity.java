/*
 * Holds the result of placing a stock-purchase order: one OrderIdBean per order created, with its
 * id, order number and serial number, plus the summed price.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 进货下单结果: the orders made and their sum.
 */
public class InventoryCreateOrderEntity {
    private List<OrderIdBean> orderId;
    /**
     * sumPrice is a double and, unlike the other fields, has a setter, so the total can be
     * replaced after the result is received.
     */
    private double sumPrice;

    public List<OrderIdBean> getOrderId() {
        return orderId;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public static class OrderIdBean {
        private String id;
        private String orderNo;
        private String serialNumber;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSerialNumber() {
            return serialNumber;
        }
    }
}

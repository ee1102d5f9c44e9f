/*
 * Plain Serializable holder for one booking order: the booked item, contact name and mobile,
 * remark, time, amounts, status code and text, order id and creation time. It has no logic beyond
 * getters and setters. Amounts and times mix boxed and primitive types, which changes what an
 * unset value looks like.
 */
package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;

public class AppointmentEntity implements Serializable {
    private String bookingItem;
    private String bookingMobile;
    private String bookingName;
    private String bookingRemark;
    /**
     * bookingTime is a boxed Long, so it stays null when unset, while createTime is a primitive
     * long and defaults to 0.
     */
    private Long bookingTime;
    /**
     * bookingAmount and realPayAmount are boxed Double and can be null, while needPayAmount and
     * totalAmount are primitive double and read 0.0 when unset. Callers that assign the boxed
     * getters to a double must check for null first, or unboxing throws NullPointerException.
     */
    private Double bookingAmount;
    private Double realPayAmount;
    private double needPayAmount;
    private double totalAmount;
    /**
     * orderStatus holds the status value and orderStatusDesc its text; nothing in this class keeps
     * the two consistent.
     */
    private String orderStatus;
    private String orderStatusDesc;
    private String serviceOrderId;
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Double getBookingAmount() {
        return bookingAmount;
    }

    public void setBookingAmount(Double bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBookingItem() {
        return bookingItem;
    }

    public void setBookingItem(String bookingItem) {
        this.bookingItem = bookingItem;
    }

    public String getBookingMobile() {
        return bookingMobile;
    }

    public void setBookingMobile(String bookingMobile) {
        this.bookingMobile = bookingMobile;
    }

    public String getBookingName() {
        return bookingName;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    public String getBookingRemark() {
        return bookingRemark;
    }

    public void setBookingRemark(String bookingRemark) {
        this.bookingRemark = bookingRemark;
    }

    public Long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(Long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public double getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(double needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public Double getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(Double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }
}

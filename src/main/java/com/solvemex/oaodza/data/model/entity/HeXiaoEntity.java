/*
 * Carries one order's amount, order number and dates on top of what GroupModel holds, plus a list
 * of HeXiaoListBean entries in obj.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.data.model.GroupModel;

import java.util.List;

public class HeXiaoEntity extends GroupModel {
    private float amount;
    private String formatOrderDate;
    private String formatOrderDateMonth;
    private String orderNum;
    /**
     * orderDate is a raw long. formatOrderDate and formatOrderDateMonth are separate strings that
     * nothing here derives from it, so setting orderDate leaves them unchanged.
     */
    private long orderDate;

    public String getFormatOrderDateMonth() {
        return formatOrderDateMonth;
    }

    public void setFormatOrderDateMonth(String formatOrderDateMonth) {
        this.formatOrderDateMonth = formatOrderDateMonth;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getFormatOrderDate() {
        return formatOrderDate;
    }

    public void setFormatOrderDate(String formatOrderDate) {
        this.formatOrderDate = formatOrderDate;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public List<HeXiaoListBean> getObj() {
        return obj;
    }

    public void setObj(List<HeXiaoListBean> obj) {
        this.obj = obj;
    }

    /**
     * obj is null until setObj is called. getObj returns the stored list itself, so changes to
     * that list affect this entity.
     */
    private List<HeXiaoListBean> obj ;
}

/*
 * Pairs a text urlLink with a list of StaffGoodsEntity items, through getters and setters only.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class RealTimeGoodsListEntity {

    private String urlLink;
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it change
     * this entity's list.
     */
    private List<StaffGoodsEntity> goodsList;

    public List<StaffGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<StaffGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}

/*
 * Bundles a link string with a list of StaffGoodsEntity items. Both start null, and the list
 * getter hands back the stored list itself rather than a copy.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class RecommendGoodsEntity {

    private String urlLink;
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

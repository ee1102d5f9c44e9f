/*
 * Plain data holder for one category's id and name with its goods and visitor counts. The counts
 * default to 0 and the strings to null until set.
 */
package com.solvemex.oaodza.data.model.entity;

public class FenLeiFenXiCategory {

    private String categoryLastId;
    private String categoryLastName;
    /**
     * Both counts are plain ints with no check against negative values.
     */
    private int goodsCount;
    private int visitorCount;

    public String getCategoryLastId() {
        return categoryLastId;
    }

    public void setCategoryLastId(String categoryLastId) {
        this.categoryLastId = categoryLastId;
    }

    public String getCategoryLastName() {
        return categoryLastName;
    }

    public void setCategoryLastName(String categoryLastName) {
        this.categoryLastName = categoryLastName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }
}

/*
 * Holds a page of order rows and the totals for that page. Each row carries a goods name and pay
 * and order amounts as strings, and reports a sticky flag to the sticky layout.
 */
package com.solvemex.oaodza.data.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

public class JYGCGouWuDingDanEntity {

    ListResultEntity<List<PageEntity>> page;
    JYGCTotalDataEntity totalData;

    public ListResultEntity<List<PageEntity>> getPage() {
        return page;
    }

    public void setPage(ListResultEntity<List<PageEntity>> page) {
        this.page = page;
    }

    public JYGCTotalDataEntity getTotalData() {
        return totalData;
    }

    public void setTotalData(JYGCTotalDataEntity totalData) {
        this.totalData = totalData;
    }

    /**
     * A non-static inner class, so creating one directly in code needs an enclosing
     * JYGCGouWuDingDanEntity instance.
     */
    public class PageEntity  implements StickyEntity {

        /**
         * Each annotation repeats its own field name. This pins the JSON key, so renaming the
         * field later does not change which key is read.
         */
        @SerializedName("goodsName")
        private String goodsName;

        @SerializedName("payAmount")
        private String payAmount;

        @SerializedName("orderAmount")
        private String orderAmount;

        private boolean isSticky = false;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public boolean isSticky() {
            return isSticky;
        }

        public void setSticky(boolean sticky) {
            isSticky = sticky;
        }

        /**
         * Returns the flag set through setSticky, which defaults to false.
         */
        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

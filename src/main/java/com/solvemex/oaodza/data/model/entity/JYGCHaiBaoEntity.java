/*
 * Holds a page of named rows with their order and payment figures, plus the totals for that page.
 * Each row also carries a creation time and a validity, both as longs. Each row exposes a sticky
 * flag to the sticky layout through StickyEntity.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

public class JYGCHaiBaoEntity {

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
     * Unlike the sibling row types, this one has a setter for isSticky but no getter. The flag can
     * only be read through isStickyEntity.
     */
    public class PageEntity implements StickyEntity {

        private String customizeName;
        private String orderAmount;
        /**
         * The buyer counts are held as strings rather than numbers, so comparing or summing them
         * requires parsing first.
         */
        private String orderBuyerCount;
        private String payAmount;
        private String payBuyerCount;
        /**
         * Both longs default to 0 when never set, so a missing value and a real zero look the
         * same. This class fixes no unit for either value.
         */
        private long createTime;
        private long validity;

        private boolean isSticky = false;

        public void setSticky(boolean sticky) {
            isSticky = sticky;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderBuyerCount() {
            return orderBuyerCount;
        }

        public void setOrderBuyerCount(String orderBuyerCount) {
            this.orderBuyerCount = orderBuyerCount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayBuyerCount() {
            return payBuyerCount;
        }

        public void setPayBuyerCount(String payBuyerCount) {
            this.payBuyerCount = payBuyerCount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getValidity() {
            return validity;
        }

        public void setValidity(long validity) {
            this.validity = validity;
        }

        public String getCustomizeName() {
            return customizeName;
        }

        public void setCustomizeName(String customizeName) {
            this.customizeName = customizeName;
        }

        /**
         * Returns isSticky, which is false until setSticky(true) is called.
         */
        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

/*
 * Wraps one result for a listing: a paged list of PageEntity rows plus a JYGCTotalDataEntity
 * holding the totals for the same query. Callers read the rows through getPage and the summary
 * through getTotalData; the class only stores what it is given. Each row can be flagged through
 * setSticky, and it reports that flag through StickyEntity.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

public class JYGCZaiXianBaoMingEntity {
    /**
     * Package-private rather than private, so other classes in this package can read and write it
     * directly as well as through the accessors.
     */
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
     * A non-static inner class, so each PageEntity is tied to an enclosing
     * JYGCZaiXianBaoMingEntity instance and cannot be created without one.
     */
    public class PageEntity implements StickyEntity {
        private boolean isSticky;
        private String orderAmount;
        private String orderBuyerCount;
        private String payAmount;
        /**
         * Amounts and buyer counts are Strings, so sorting or summing them numerically requires
         * parsing first.
         */
        private String payBuyerCount;//支付人数
        /**
         * createTime and validity are raw long values with no unit recorded here; formatting is
         * left to the caller.
         */
        private long createTime;
        private long validity;
        private String customizeName;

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
         * Returns the flag set through setSticky, which defaults to false; this is the only method
         * that reads it.
         */
        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

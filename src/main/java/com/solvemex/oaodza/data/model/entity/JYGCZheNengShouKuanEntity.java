/*
 * Holds one page of collection statistics together with its totals. page carries the list of
 * PageEntity rows and totalData the matching JYGCTotalDataEntity. Each row keeps paid, actually
 * received and discount amounts, a user count and a time label. It also has a sticky flag that it
 * reports through StickyEntity.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

/**
 * 折能图  折能收款
 */

public class JYGCZheNengShouKuanEntity {
    /**
     * Both fields are package-private and stay null until set, so readers should check them before
     * dereferencing.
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
     * A non-static inner class, so creating a row needs an instance of the enclosing entity.
     */
    public class PageEntity implements StickyEntity {
        private float payMoney;//付款金额
        private float actualPayMoney;//实付款
        private float yhMoney;//优惠金额
        private int userCount;//交易用户
        /**
         * Kept as a String, so the time arrives already formatted and is not parsed here.
         */
        private String statisticsTime;//创建时间
        /**
         * Defaults to false; isSticky and isStickyEntity both return this same field.
         */
        private boolean isSticky = false;

        public boolean isSticky() {
            return isSticky;
        }

        public void setSticky(boolean sticky) {
            isSticky = sticky;
        }

        public float getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(float payMoney) {
            this.payMoney = payMoney;
        }

        public float getActualPayMoney() {
            return actualPayMoney;
        }

        public void setActualPayMoney(float actualPayMoney) {
            this.actualPayMoney = actualPayMoney;
        }

        public float getYhMoney() {
            return yhMoney;
        }

        public void setYhMoney(float yhMoney) {
            this.yhMoney = yhMoney;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public String getStatisticsTime() {
            return statisticsTime;
        }

        public void setStatisticsTime(String statisticsTime) {
            this.statisticsTime = statisticsTime;
        }

        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

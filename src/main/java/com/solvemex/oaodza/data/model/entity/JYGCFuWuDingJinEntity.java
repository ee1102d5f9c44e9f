/*
 * Models one page of deposit rows plus a totals object. The page field wraps a list of PageEntity
 * rows, and totalData carries the summary for that page. Each row maps its JSON keys onto fields
 * with different names. Each row also exposes a sticky flag, which the sticky list layout reads
 * through StickyEntity.
 */
package com.solvemex.oaodza.data.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

public class JYGCFuWuDingJinEntity {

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
     * JYGCFuWuDingJinEntity instance.
     */
    public class PageEntity implements StickyEntity {

        /**
         * The annotations send serveName to serverName, totalAmount to yingShouAmount, payDeposit
         * to payAmount and orderDeposit to orderAmount. Renaming these fields leaves the mapping
         * intact, but changing an annotation value changes which JSON key is read.
         */
        @SerializedName("serveName")
        private String serverName;

        @SerializedName("totalAmount")
        private String yingShouAmount;

        @SerializedName("payDeposit")
        private String payAmount;

        @SerializedName("orderDeposit")
        private String orderAmount;

        private boolean isSticky = false;

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getYingShouAmount() {
            return yingShouAmount;
        }

        public void setYingShouAmount(String yingShouAmount) {
            this.yingShouAmount = yingShouAmount;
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
         * Gives the layout the isSticky flag, which stays false unless setSticky(true) was called
         * on this row.
         */
        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

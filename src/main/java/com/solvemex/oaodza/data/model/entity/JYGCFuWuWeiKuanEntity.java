/*
 * Has the same shape as JYGCFuWuDingJinEntity: a page of PageEntity rows plus the page totals,
 * with each row able to flag itself sticky for the sticky layout. These rows carry no
 * @SerializedName, so under Gson's default naming the JSON keys must match the field names
 * exactly.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

public class JYGCFuWuWeiKuanEntity {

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
     * A non-static inner class, so creating one directly in code needs an enclosing instance. Its
     * name and amount fields are plain strings, so any numeric parsing or formatting happens
     * outside this class.
     */
    public class PageEntity implements StickyEntity {

        private String serverName;

        private String yingShouAmount;

        private String payAmount;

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
         * Reports isSticky, which stays false until setSticky(true) is called on this row.
         */
        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

/*
 * Holds a page of hx records plus the page totals. Each record has an order number, amount, code,
 * hx status, type, type name, login name and creation time, all held as strings. Each record also
 * reports a sticky flag to the sticky layout through StickyEntity.
 */
package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;

import java.util.List;

public class JYGCHeXiaoEntity {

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
     * JYGCHeXiaoEntity instance.
     */
    public class PageEntity implements StickyEntity {

        private String orderNumber;
        private String amount;
        private String code;
        /**
         * The hxStatus and hxType fields are free strings with no fixed set of values in this
         * class. The hxTypeName field is stored separately and is not derived from hxType, so the
         * two can disagree if only one of them is set.
         */
        private String hxStatus;
        private String hxType;
        private String hxTypeName;
        private String loginName;

        /**
         * These accessors sit above the declaration of isSticky. Java allows this, and they still
         * read and write that same field.
         */
        public boolean isSticky() {
            return isSticky;
        }

        public void setSticky(boolean sticky) {
            isSticky = sticky;
        }

        /**
         * The creation time is a String here, whereas JYGCHaiBaoEntity rows hold createTime as a
         * long. Code handling both types needs a conversion before it can treat their times alike.
         */
        private String createTime;

        private boolean isSticky = false;

        public String getHxType() {
            return hxType;
        }

        public void setHxType(String hxType) {
            this.hxType = hxType;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getHxStatus() {
            return hxStatus;
        }

        public void setHxStatus(String hxStatus) {
            this.hxStatus = hxStatus;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getHxTypeName() {
            return hxTypeName;
        }

        public void setHxTypeName(String hxTypeName) {
            this.hxTypeName = hxTypeName;
        }

        /**
         * Returns isSticky, which defaults to false.
         */
        @Override
        public boolean isStickyEntity() {
            return isSticky;
        }
    }
}

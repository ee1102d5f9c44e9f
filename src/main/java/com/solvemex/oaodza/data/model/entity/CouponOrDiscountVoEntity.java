/*
 * Plain data holder for three int counters plus a store owner id and store name. The counters stay
 * 0 and the strings null until set, and nothing here checks the counters against each other or
 * against any total.
 */
package com.solvemex.oaodza.data.model.entity;

public class CouponOrDiscountVoEntity {

    private int unUseNum;
    private int usedNum;
    private int expiredNum;
    private String storeOwnerId;
    private String storeName;

    public int getUnUseNum() {
        return unUseNum;
    }

    public void setUnUseNum(int unUseNum) {
        this.unUseNum = unUseNum;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getExpiredNum() {
        return expiredNum;
    }

    public void setExpiredNum(int expiredNum) {
        this.expiredNum = expiredNum;
    }

    public String getStoreOwnerId() {
        return storeOwnerId;
    }

    public void setStoreOwnerId(String storeOwnerId) {
        this.storeOwnerId = storeOwnerId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

/*
 * Plain data holder pairing a text lastDate with one TodaySlotBean of integer counts and float
 * ratios. Nothing is computed; values are only stored and returned.
 */
package com.solvemex.oaodza.data.model.entity;

public class RealTimeGoods {

    private String lastDate;
    private TodaySlotBean todaySlot;

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public TodaySlotBean getTodaySlot() {
        return todaySlot;
    }

    public void setTodaySlot(TodaySlotBean todaySlot) {
        this.todaySlot = todaySlot;
    }

    /**
     * Static nested, so it can be created on its own without a RealTimeGoods. RealTimeRefund
     * declares a separate TodaySlotBean, so code that uses both must qualify the names.
     */
    public static class TodaySlotBean {

        /**
         * Counts are int and stay 0 when never set.
         */
        private int payCount;

        /**
         * Ratios are float, which holds about seven significant digits, so 0.123456789 is kept as
         * roughly 0.12345679.
         */
        private float payConvRate;
        private int payNewBuyerCount;
        /**
         * The goodsCar group and the goodsCollection group each follow the pattern count, user
         * count, ratio. No code here derives the ratio from the two counts; all three are stored
         * as given.
         */
        private int goodsCarCount;
        private int goodsCarUserCount;
        private float goodsCarRatio;
        private int goodsCollectionCount;
        private int goodsCollectionUserCount;
        private float goodsCollectionRatio;

        public int getPayCount() {
            return payCount;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }


        public float getPayConvRate() {
            return payConvRate;
        }

        public void setPayConvRate(float payConvRate) {
            this.payConvRate = payConvRate;
        }

        public int getPayNewBuyerCount() {
            return payNewBuyerCount;
        }

        public void setPayNewBuyerCount(int payNewBuyerCount) {
            this.payNewBuyerCount = payNewBuyerCount;
        }

        public int getGoodsCarCount() {
            return goodsCarCount;
        }

        public void setGoodsCarCount(int goodsCarCount) {
            this.goodsCarCount = goodsCarCount;
        }

        public int getGoodsCarUserCount() {
            return goodsCarUserCount;
        }

        public void setGoodsCarUserCount(int goodsCarUserCount) {
            this.goodsCarUserCount = goodsCarUserCount;
        }

        public float getGoodsCarRatio() {
            return goodsCarRatio;
        }

        public void setGoodsCarRatio(float goodsCarRatio) {
            this.goodsCarRatio = goodsCarRatio;
        }

        public int getGoodsCollectionCount() {
            return goodsCollectionCount;
        }

        public void setGoodsCollectionCount(int goodsCollectionCount) {
            this.goodsCollectionCount = goodsCollectionCount;
        }

        public int getGoodsCollectionUserCount() {
            return goodsCollectionUserCount;
        }

        public void setGoodsCollectionUserCount(int goodsCollectionUserCount) {
            this.goodsCollectionUserCount = goodsCollectionUserCount;
        }

        public float getGoodsCollectionRatio() {
            return goodsCollectionRatio;
        }

        public void setGoodsCollectionRatio(float goodsCollectionRatio) {
            this.goodsCollectionRatio = goodsCollectionRatio;
        }

    }
}

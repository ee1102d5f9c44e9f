/*
 * Holds refund figures: an AxisVoEntity, a text lastDate, a list of Refund entries and one
 * TodaySlotBean of totals. Both nested classes are inner (non-static), so each of their instances
 * is tied to an enclosing RealTimeRefund. All members only store and return values.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class RealTimeRefund {

    private AxisVoEntity axisVo;
    private String lastDate;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy.
     */
    private List<Refund> refundList;
    private TodaySlotBean todaySlot;

    public AxisVoEntity getAxisVo() {
        return axisVo;
    }

    public void setAxisVo(AxisVoEntity axisVo) {
        this.axisVo = axisVo;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public List<Refund> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<Refund> refundList) {
        this.refundList = refundList;
    }

    public TodaySlotBean getTodaySlot() {
        return todaySlot;
    }

    public void setTodaySlot(TodaySlotBean todaySlot) {
        this.todaySlot = todaySlot;
    }

    /**
     * Not static, unlike RealTimeGoods.TodaySlotBean. Its implicit constructor takes the enclosing
     * RealTimeRefund, so outside code must write outer.new TodaySlotBean(), and the class has no
     * constructor that takes no arguments at all.
     */
    public class TodaySlotBean {

        /**
         * Order and buyer counts are int, while the amounts and the ratio are float. Float sums
         * are inexact; for example, 0.1f + 0.2f does not equal exactly 0.3.
         */
        private int refundOrderCount;
        private int applyRefundOrderCount;
        private float applyRefundAmount;
        private int refundBuyerCount;
        private int applyRefundBuyerCount;
        /**
         * refundAmount and refundRatio are stored as given; nothing here computes the ratio from
         * the counts or amounts.
         */
        private float  refundAmount;
        private float refundRatio;

        public float getApplyRefundAmount() {
            return applyRefundAmount;
        }

        public void setApplyRefundAmount(float applyRefundAmount) {
            this.applyRefundAmount = applyRefundAmount;
        }

        public float getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(float refundAmount) {
            this.refundAmount = refundAmount;
        }

        public float getRefundRatio() {
            return refundRatio;
        }

        public void setRefundRatio(float refundRatio) {
            this.refundRatio = refundRatio;
        }

        public int getApplyRefundBuyerCount() {
            return applyRefundBuyerCount;
        }

        public void setApplyRefundBuyerCount(int applyRefundBuyerCount) {
            this.applyRefundBuyerCount = applyRefundBuyerCount;
        }

        public int getApplyRefundOrderCount() {
            return applyRefundOrderCount;
        }

        public void setApplyRefundOrderCount(int applyRefundOrderCount) {
            this.applyRefundOrderCount = applyRefundOrderCount;
        }

        public int getRefundBuyerCount() {
            return refundBuyerCount;
        }

        public void setRefundBuyerCount(int refundBuyerCount) {
            this.refundBuyerCount = refundBuyerCount;
        }

        public int getRefundOrderCount() {
            return refundOrderCount;
        }

        public void setRefundOrderCount(int refundOrderCount) {
            this.refundOrderCount = refundOrderCount;
        }
    }

    /**
     * Also an inner class. Each Refund keeps a hidden reference to the RealTimeRefund it was
     * created from.
     */
    public class Refund {

        private float amount;
        /**
         * amountRadio is a float kept beside amount and refundReason; no code here relates it to
         * amount.
         */
        private float amountRadio;
        private String refundReason;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public float getAmountRadio() {
            return amountRadio;
        }

        public void setAmountRadio(float amountRadio) {
            this.amountRadio = amountRadio;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }
    }
}

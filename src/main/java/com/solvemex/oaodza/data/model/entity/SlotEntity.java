/*
 * Holds three float profit-share figures: yesterday's total across all, today's and yesterday's
 * own. There is no logic beyond getters and setters, and each value reads as 0 until it is set.
 */
package com.solvemex.oaodza.data.model.entity;

public class SlotEntity {
    /**
     * 昨日所有分润
     */
    private float yesterdayAllSlot;
    /**
     * 今日分润
     */
    private float todaySlot;
    /**
     * 昨日分润
     */
    private float yesterdaySlot;

    public float  getYesterdayAllSlot() {
        return yesterdayAllSlot;
    }

    public void setYesterdayAllSlot(float yesterdayAllSlot) {
        this.yesterdayAllSlot = yesterdayAllSlot;
    }

    public float  getTodaySlot() {
        return todaySlot;
    }

    public void setTodaySlot(float todaySlot) {
        this.todaySlot = todaySlot;
    }

    public float  getYesterdaySlot() {
        return yesterdaySlot;
    }

    public void setYesterdaySlot(float yesterdaySlot) {
        this.yesterdaySlot = yesterdaySlot;
    }
}

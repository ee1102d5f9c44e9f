/*
 * Bundles a text lastDate, one AxisVoEntity and three RealTimeSlotEntity snapshots. Every member
 * is a plain getter or setter over a field, with no derived values.
 */
package com.solvemex.oaodza.data.model.entity;

public class RealTimeOverallEntity {

    private String lastDate;
    private AxisVoEntity axisVo;
    /**
     * These three fields share RealTimeSlotEntity, so callers tell them apart only by the getter
     * they use. Any of them may be null if never set.
     */
    private RealTimeSlotEntity yesterdaySlot;
    private RealTimeSlotEntity todaySlot;
    private RealTimeSlotEntity yesterdayAllSlot;

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public AxisVoEntity getAxisVo() {
        return axisVo;
    }

    public void setAxisVo(AxisVoEntity axisVo) {
        this.axisVo = axisVo;
    }

    public RealTimeSlotEntity getYesterdaySlot() {
        return yesterdaySlot;
    }

    public void setYesterdaySlot(RealTimeSlotEntity yesterdaySlot) {
        this.yesterdaySlot = yesterdaySlot;
    }

    public RealTimeSlotEntity getTodaySlot() {
        return todaySlot;
    }

    public void setTodaySlot(RealTimeSlotEntity todaySlot) {
        this.todaySlot = todaySlot;
    }

    public RealTimeSlotEntity getYesterdayAllSlot() {
        return yesterdayAllSlot;
    }

    public void setYesterdayAllSlot(RealTimeSlotEntity yesterdayAllSlot) {
        this.yesterdayAllSlot = yesterdayAllSlot;
    }
}

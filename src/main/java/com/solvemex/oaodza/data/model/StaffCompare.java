/*
 * A mutable row whose fields start null or false and are filled through setters. Every figure, the
 * rate included, stays a string. This class does no arithmetic, so the rate is not derived from
 * today and yestday.
 */
package com.solvemex.oaodza.data.model;

/**
 * A row comparing today with the day before at one time of day, and the rate of change.
 */
public class StaffCompare {
    private String timeLine;
    private String today;
    private String yestday;
    private String rate;
    /**
     * showArrow starts false and is independent of rate. Nothing here sets it from the rate's
     * value.
     */
    private boolean showArrow;

    public String getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getYestday() {
        return yestday;
    }

    public void setYestday(String yestday) {
        this.yestday = yestday;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }
}

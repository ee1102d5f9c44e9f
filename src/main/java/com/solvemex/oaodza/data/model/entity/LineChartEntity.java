/*
 * Holds the data for a line chart comparing a current series with an earlier one. It keeps two
 * lists of BigDecimal values, a list of time labels, the maximum of each series, and the current
 * maximum as formatted text with its time. The class only stores what it is given and derives
 * nothing.
 */
package com.solvemex.oaodza.data.model.entity;

import java.math.BigDecimal;
import java.util.List;

public class LineChartEntity {
    private List<BigDecimal> before;
    private List<BigDecimal> curr;
    private List<String> timeLine;
    /**
     * The maxima are int while the series are BigDecimal, so any fractional part of a maximum is
     * not kept here.
     */
    private int before_max;
    private int curr_max;
    /**
     * Set separately from curr_max, so nothing here keeps the number and its formatted text in
     * step.
     */
    private String curr_max_format;
    private String curr_max_time;

    public String getCurr_max_format() {
        return curr_max_format;
    }

    public void setCurr_max_format(String curr_max_format) {
        this.curr_max_format = curr_max_format;
    }

    public List<BigDecimal> getBefore() {
        return before;
    }

    public void setBefore(List<BigDecimal> before) {
        this.before = before;
    }

    public List<BigDecimal> getCurr() {
        return curr;
    }

    public void setCurr(List<BigDecimal> curr) {
        this.curr = curr;
    }

    public List<String> getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(List<String> timeLine) {
        this.timeLine = timeLine;
    }

    public int getBefore_max() {
        return before_max;
    }

    public void setBefore_max(int before_max) {
        this.before_max = before_max;
    }

    public int getCurr_max() {
        return curr_max;
    }

    public void setCurr_max(int curr_max) {
        this.curr_max = curr_max;
    }

    public String getCurr_max_time() {
        return curr_max_time;
    }

    public void setCurr_max_time(String curr_max_time) {
        this.curr_max_time = curr_max_time;
    }
}

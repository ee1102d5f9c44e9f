package com.solvemex.oaodza.data.model;

/**
 * 工作台统计格: a title, its value and the rate of change; id tells the cells apart.
 */
public class MainAnalysis {
    private String title;
    private String value;
    private String rate;
    private int id;

    public MainAnalysis(String title, String value, String rate, int id) {
        this.title = title;
        this.value = value;
        this.rate = rate;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getRate() {
        return rate;
    }

    public int getId() {
        return id;
    }

    public MainAnalysis(String title, String value, String rate) {
        this.title = title;
        this.value = value;
        this.rate = rate;
    }

    /**
     * Returns this cell, so the rate can be set in the same statement.
     */
    public MainAnalysis setValue(String value) {
        this.value = value;
        return this;
    }

    public MainAnalysis setRate(String rate) {
        this.rate = rate;
        return this;
    }
}

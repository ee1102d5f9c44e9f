package com.solvemex.oaodza.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Value formatter of a MyHorizontalBarChart data set, holding the data the bars were made from:
 * getFormattedValue gives the text beside a bar, getFormattedXValue the bar's label.
 */
public class MyHorizontalBarValueFormatter<T> implements IValueFormatter {

    private T data;

    public MyHorizontalBarValueFormatter(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Replaces the data when the data set is refilled with new values.
     */
    public void updataValue(T data) {
        this.data = data;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getFormattedXValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return "";
    }
}

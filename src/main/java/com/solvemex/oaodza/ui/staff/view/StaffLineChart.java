/*
 * Abstract base for staff panels whose content is a LineChart inflated from item_staff_line_chart
 * and found by id line_chart. Its init and initContentView hooks do nothing, and a successful load
 * only switches to the content view, so subclasses call super and then bind their own data.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.solvemex.oaodza.R;

public abstract class StaffLineChart<T> extends StaffView<T,LineChart> {
    private static final String TAG = "StaffLineChart";

    public StaffLineChart(Context context) {
        this(context,null);
    }

    public StaffLineChart(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public StaffLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initContentView(View view) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_line_chart;
    }

    @Override
    protected int getContentViewId() {
        return R.id.line_chart;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onLoadDataSuccess(T data) {
        // Subclasses call this first so the chart is visible before they fill it.
        showContentView();
    }
}

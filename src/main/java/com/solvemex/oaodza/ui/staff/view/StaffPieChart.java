/*
 * Base for staff pie-chart panels. It sets up a donut-style PieChart once in init. On each
 * successful load it asks the subclass for a PieDataSet, wraps it with percentage formatting and
 * redraws with an animation. Subclasses supply loadData and genneerPieDataSet, and T is whatever
 * the request returns.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.solvemex.oaodza.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class StaffPieChart<T> extends StaffView<T, PieChart> {

    /**
     * Text array read from attribute index 6 in initTypedArray. It is null when that attribute is
     * not defined.
     */
    protected CharSequence[] mParties;

    public StaffPieChart(Context context) {
        this(context, null);
    }

    public StaffPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initTypedArray(TypedArray typedArray) {
        super.initTypedArray(typedArray);
        mParties=  typedArray.getTextArray(6);
    }

    @Override
    protected int getContentViewId() {
        return R.id.pie_chart;
    }

    @Override
    protected void initContentView(View view) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_pie_chart;
    }

    @Override
    protected void init() {
        initPieChart(getContentView());
    }

    @Override
    public void onLoadDataSuccess(T netResult) {

        // The content is shown before the data is built, so a subclass should call this only once
        // it knows the result can be drawn.
        showContentView();
        PieData data = new PieData(genneerPieDataSet(netResult));
        // With percent values on, slices show their share of the total, so 25 and 75 display as
        // 25.00 and 75.00. Larger numbers get grouping, for example 1234.5 becomes 1,234.50.
        DecimalFormat percentFormat = new DecimalFormat("###,###,##0.00");
        percentFormat.setRoundingMode(RoundingMode.HALF_UP);
        data.setValueFormatter(new PercentFormatter(percentFormat));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        getContentView().setData(data);

        // undo all highlights
        getContentView().highlightValues(null);
        // The entry animation runs again on every load, after the data is set and before
        // invalidate forces a redraw.
        getContentView().animateXY(1400, 1400);
        getContentView().invalidate();


    }

    private void initPieChart(PieChart mChart) {
        // Values are drawn as percentages of the slice sum rather than as raw numbers.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // A hole at 58% with a translucent ring out to 61% gives the donut look, and the centre is
        // left free for centre text.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The legend sits vertically on the left, outside the chart area.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }


    /**
     * Builds the slices from the loaded result. It is called only from onLoadDataSuccess.
     */
    protected abstract PieDataSet genneerPieDataSet(T netResult);
}

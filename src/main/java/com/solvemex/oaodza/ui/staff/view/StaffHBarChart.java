/*
 * Base for staff panels that draw a horizontal bar chart. init styles the chart once and installs
 * an empty BarData. Each successful load goes through setBarData, which asks subclasses for the
 * bars, the data-set label and the value formatter. The first non-empty load builds the data set;
 * later loads overwrite that set's values, label and formatter data and then re-animate. Bars sit
 * spaceForBar apart, and gennerBarEntryX and getBarIndexFromValue convert between a bar's index
 * and its x position, optionally reversed.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.widget.chart.MyHorizontalBarChart;
import com.solvemex.oaodza.widget.chart.MyHorizontalBarValueFormatter;

import java.util.ArrayList;

public abstract class StaffHBarChart<T> extends StaffView<T,
        MyHorizontalBarChart> {
    private static final String TAG = "StaffHBarChart";


    public StaffHBarChart(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StaffHBarChart(Context context) {
        this(context, null);
    }

    public StaffHBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void initContentView(View view) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_h_bar;
    }

    @Override
    protected int getContentViewId() {
        return R.id.bar_chart;
    }

    @Override
    protected void init() {
        // Replaces the parent's init instead of extending it, so only the chart setup runs here.
        initBarChart(getContentView());
    }

    @Override
    public void onLoadDataSuccess(T data) {
        // Shows the chart before drawing; setBarData switches to the empty state itself when there
        // are no bars.
        showContentView();
        setBarData(getContentView(), data);
    }

    /**
     * Hides the x axis and the left axis and keeps the right value axis visible, starting at 0 in
     * steps of 1. Pinch and drag scaling are off, while double-tap zoom stays on. The empty
     * BarData has no data sets, so the first setBarData call takes the branch that creates one.
     */
    private void initBarChart(MyHorizontalBarChart mChart) {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);


        mChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(true);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGranularity(10f);
        xl.setEnabled(false);


        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(true);
        yl.setDrawGridLines(true);
        yl.setAxisMinimum(0f);
        yl.setEnabled(false);

        YAxis yr = mChart.getAxisRight();
        yr.setDrawAxisLine(true);
        yr.setDrawGridLines(true);
        yr.setAxisMinimum(0f);
        yr.setGranularity(1f);
        yr.setEnabled(true);


        mChart.setFitBars(true);
        mChart.animateY(2500);

        Legend l = mChart.getLegend();

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);

        mChart.setData(new BarData());
        mChart.invalidate();
    }

    /**
     * Gap between neighbouring bar positions; with the bar width of 9 set in setBarData, adjacent
     * bars leave 1 unit free.
     */
    protected float spaceForBar = 10f;

    /**
     * Default bars: five random heights in [0, 100) at x = 0, 10, 20, 30 and 40; subclasses
     * override this with data from the result.
     */
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(T result) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            float val = (float) (Math.random() * 100);
            BarEntry entry = new BarEntry(gennerBarEntryX(5, i, false), val);
            yVals1.add(entry);
        }
        return yVals1;
    }

    /**
     * Reversed, count 5 gives index 0 → 50 and index 4 → 10; not reversed, index 3 gives 3 * 10 =
     * 30.
     */
    protected float gennerBarEntryX(int count, int index, boolean reverse) {
        return reverse ? (count - index) * spaceForBar : index * spaceForBar;
    }

    /**
     * Inverse of gennerBarEntryX; the int cast truncates toward zero. Reversed with count 5, value
     * 50 gives 0 and value 10 gives 4; not reversed, value 30 gives 3.
     */
    protected int getBarIndexFromValue(float value, int count, boolean reverse) {
        return (int) (reverse ? count - value / spaceForBar : value / spaceForBar);
    }


    /**
     * Becomes the data-set label; subclasses override it.
     */
    protected String gennerTitleFormNetResult(T result) {
        return "DataSet 1;song";
    }

    protected abstract MyHorizontalBarValueFormatter getValueFormatter(T data);

    protected void setBarData(MyHorizontalBarChart hBarChart, T result) {
        float barWidth = 9f;
        ArrayList<BarEntry> yVals1 = gennerBarChartDataFromNetResult(result);
        // An empty result resets the chart to a BarData with no sets, so the next non-empty load
        // builds a fresh data set and formatter.
        if (ArrayUtils.isEmpty(yVals1)) {
            BarData data = new BarData();
            hBarChart.setData(data);
            hBarChart.invalidate();
            showEmpty();
            return;
        } else showContentView();
        // reuse the existing data set when present, otherwise build a new one
        if (hBarChart.getData() != null &&
                hBarChart.getData().getDataSetCount() > 0) {
            // The cast below relies on the formatter installed when this set was created;
            // updataValue points it at the new result so that labels read the current data.
            BarDataSet set1 = (BarDataSet) hBarChart.getData()
                    .getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setLabel(gennerTitleFormNetResult(result));
            ((MyHorizontalBarValueFormatter) set1.getValueFormatter()).updataValue(result);
            // Both notifications are needed: the data refreshes its cached values first, then the
            // chart re-reads them before redrawing.
            hBarChart.getData().notifyDataChanged();
            hBarChart.notifyDataSetChanged();
            hBarChart.invalidate();
            hBarChart.animateY(2500);
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, gennerTitleFormNetResult(result));

            // Highlighting is off, so tapping a bar selects nothing.
            set1.setHighlightEnabled(false);
            set1.setDrawIcons(false);
            set1.setColors(ColorTemplate.MATERIAL_COLORS);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            set1.setValueFormatter(getValueFormatter(result));

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(barWidth);
            hBarChart.setData(data);
            hBarChart.invalidate();
        }
    }

}

/*
 * Draws the usual bar values, then draws one label per entry near the start of its bar for each
 * data set whose formatter is a MyHorizontalBarValueFormatter.
 */
package com.solvemex.oaodza.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A horizontal bar chart that also writes each bar's label (getFormattedXValue of a
 * MyHorizontalBarValueFormatter) at the start of the bar, since its x axis is hidden.
 */
public class MyHorizontalBarChart extends HorizontalBarChart {

    public MyHorizontalBarChart(Context context) {
        super(context);
    }

    public MyHorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        super.drawValues(canvas);
        // 4dp inset from the bar's left edge, in pixels.
        float gap = Utils.convertDpToPixel(4f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            // Other data sets get only the values drawn by super.
            if (!(set.getValueFormatter() instanceof MyHorizontalBarValueFormatter)) {
                continue;
            }
            MyHorizontalBarValueFormatter formatter = (MyHorizontalBarValueFormatter) set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                // Bounds in pixels; the label's y is the bar's vertical center.
                RectF bar = getBarBounds(e);
                // Left alignment makes bar.left + gap the text's starting x.
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                // Passes the entry's x and the data set index i; the base formatter returns an
                // empty string unless a subclass overrides it.
                drawCenteredText(canvas, formatter.getFormattedXValue(e.getX(), e, i, mViewPortHandler),
                        bar.left + gap, bar.centerY(), mTextPaint);
            }
        }
    }
}

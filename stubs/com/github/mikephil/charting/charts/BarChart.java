// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each entry as a bar from zero to its value, centred on its x and as wide as the data's bar
 * width; the value is written at the end of the bar.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private static final int SHADOW_COLOR = Color.rgb(215, 215, 215);

    protected boolean mDrawBarShadow;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether a grey bar fills the whole value range behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        this.mDrawBarShadow = enabled;
    }

    /** Whether values are written past the end of the bar (else inside it). */
    public void setDrawValueAboveBar(boolean enabled) {
        this.mDrawValueAboveBar = enabled;
    }

    /** Whether the x range is widened by half a bar so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        this.mFitBars = enabled;
    }

    @Override
    protected float getXRangePadding() {
        return mFitBars ? mData.getBarWidth() / 2f : 0f;
    }

    /** The pixel rectangle of the bar of this entry. */
    public RectF getBarBounds(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float[] a = getPixel(e.getX() - half, 0f);
        float[] b = getPixel(e.getX() + half, e.getY());
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                RectF bar = getBarBounds(set.getEntryForIndex(j));
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(SHADOW_COLOR);
                    if (isHorizontal()) {
                        canvas.drawRect(content.left, bar.top, content.right, bar.bottom, mRenderPaint);
                    } else {
                        canvas.drawRect(bar.left, content.top, bar.right, content.bottom, mRenderPaint);
                    }
                }
                mRenderPaint.setColor(set.getColor(j));
                canvas.drawRect(bar, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = Utils.convertDpToPixel(4f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            IValueFormatter formatter = set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = getBarBounds(e);
                String text = formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler);
                if (isHorizontal()) {
                    mTextPaint.setTextAlign(mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    drawCenteredText(canvas, text, mDrawValueAboveBar ? bar.right + gap : bar.right - gap,
                            bar.centerY(), mTextPaint);
                } else {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, bar.centerX(),
                            mDrawValueAboveBar ? bar.top - gap : bar.top + gap + lineHeight(mTextPaint), mTextPaint);
                }
            }
        }
    }
}

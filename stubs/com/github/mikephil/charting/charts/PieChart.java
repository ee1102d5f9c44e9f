// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws the entries of the data set as slices, starting at the rotation angle and going clockwise,
 * with an optional hole in the middle. Each slice shows its value (in percent of the total when
 * percent values are on) and its label. Rotation by touch is not done; its setting is kept only.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    /** Radius of the hole and of the translucent ring around it, in percent of the pie radius. */
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    /** There is no centre text to draw here, so this is only kept. */
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        this.mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        this.mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    /** Angle in degrees where the first slice starts; 0 is at three o'clock. */
    public void setRotationAngle(float angle) {
        this.mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.mRotateEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.mEntryLabelColor = color;
    }

    /** Label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        this.mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    /** Legend entries: one per slice. */
    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        if (mData.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = mData.getDataSetByIndex(0);
        for (int j = 0; j < set.getEntryCount(); j++) {
            labels.add(set.getEntryForIndex(j).getLabel());
            colors.add(set.getColor(j));
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mData.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = mData.getDataSetByIndex(0);
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f - set.getSelectionShift();
        float total = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            total += Math.abs(set.getEntryForIndex(j).getY());
        }
        if (radius <= 0f || total == 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gapAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);
        float[] sweeps = new float[set.getEntryCount()];

        mRenderPaint.setStyle(Paint.Style.FILL);
        float angle = mRotationAngle;
        for (int j = 0; j < sweeps.length; j++) {
            sweeps[j] = Math.abs(set.getEntryForIndex(j).getY()) / total * 360f;
            float gap = sweeps[j] > gapAngle ? gapAngle : 0f;
            mRenderPaint.setColor(set.getColor(j));
            canvas.drawArc(oval, angle + gap / 2f, sweeps[j] - gap, true, mRenderPaint);
            angle += sweeps[j];
        }

        if (mDrawHole) {
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }

        // value and label in the middle of each slice's ring
        float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.65f;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(mEntryLabelColor);
        labelPaint.setTextSize(mEntryLabelTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextSize(mData.getValueTextSize());
        float lineHeight = lineHeight(mTextPaint);
        angle = mRotationAngle;
        for (int j = 0; j < sweeps.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            double mid = Math.toRadians(angle + sweeps[j] / 2f);
            float x = cx + labelRadius * (float) Math.cos(mid);
            float y = cy + labelRadius * (float) Math.sin(mid);
            boolean hasLabel = e.getLabel() != null && !e.getLabel().isEmpty();
            if (mData.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                String text = set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler);
                drawCenteredText(canvas, text, x, hasLabel ? y - lineHeight / 2f : y, mTextPaint);
                y += lineHeight / 2f;
            }
            if (hasLabel) {
                drawCenteredText(canvas, e.getLabel(), x, y, labelPaint);
            }
            angle += sweeps[j];
        }
    }
}

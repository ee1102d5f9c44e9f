// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart with an x axis and two value axes (left and right, sharing one range). It draws the grid,
 * the axis lines and labels, then the data clipped to the content area, then the values. A touch
 * highlights the nearest entry, so the marker is drawn there. Zoom and drag are not done; their
 * settings are kept only. The chart always shows all its data, so it never pans and leaves a drag to
 * the page around it (the library keeps a touch only while it pans a zoomed-in chart).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int AXIS_LINE_COLOR = Color.GRAY;

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawGridBackground;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    /** Values are written only while the chart holds at most this many entries. */
    protected int mMaxVisibleCount = 100;

    /** Shown x range and value range, with the step between labels; set before each draw. */
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;
    private float mXStep;
    private float mYStep;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.mDoubleTapToZoomEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        this.mMaxVisibleCount = count;
    }

    /** True when x runs up the chart and the values to the right. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room added on both sides of the x range (half a bar for bar charts). */
    protected float getXRangePadding() {
        return 0f;
    }

    /** Draws the entries; the canvas is clipped to the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Writes the values of the entries. */
    protected abstract void drawValues(Canvas canvas);

    /** Pixel position of a value: {x, y}. */
    protected float[] getPixel(float x, float y) {
        RectF c = mViewPortHandler.getContentRect();
        float fx = (x - mXMin) / (mXMax - mXMin);
        float fy = (y - mYMin) / (mYMax - mYMin);
        if (isHorizontal()) {
            return new float[]{c.left + fy * c.width(), c.bottom - fx * c.height()};
        }
        return new float[]{c.left + fx * c.width(), c.bottom - fy * c.height()};
    }

    private void calcMinMax() {
        boolean empty = mData.isEmpty();
        mXMin = empty ? 0f : mData.getXMin() - getXRangePadding();
        mXMax = empty ? 1f : mData.getXMax() + getXRangePadding();
        if (mXMax - mXMin <= 0f) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        mXStep = step(mXMax - mXMin, 6, mXAxis);

        YAxis axis = mAxisLeft.isAxisMinCustom() || !mAxisRight.isAxisMinCustom() ? mAxisLeft : mAxisRight;
        float dataMin = empty ? 0f : mData.getYMin();
        float dataMax = empty ? 1f : mData.getYMax();
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, dataMin);
        float max = Math.max(dataMax, min);
        float range = max - min == 0f ? 1f : max - min;
        // room above the highest value for its label
        max += range * 0.1f;
        mYStep = step(max - min, 5, axis);
        mYMin = axis.isAxisMinCustom() ? min : (float) Math.floor(min / mYStep) * mYStep;
        mYMax = mYMin + (float) Math.ceil((max - mYMin) / mYStep) * mYStep;
    }

    /** A round step (1, 2 or 5 times a power of ten) giving about count labels, not below the granularity. */
    private static float step(float range, int count, AxisBase axis) {
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        float step = (float) ((n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude);
        return axis.isGranularityEnabled() && step < axis.getGranularity() ? axis.getGranularity() : step;
    }

    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        float first = (float) Math.ceil(mXMin / mXStep) * mXStep;
        for (int i = 0; first + i * mXStep <= mXMax + mXStep * 1e-3f; i++) {
            values.add(first + i * mXStep);
        }
        return values;
    }

    private List<Float> yLabelValues() {
        List<Float> values = new ArrayList<>();
        for (int i = 0; mYMin + i * mYStep <= mYMax + mYStep * 1e-3f; i++) {
            values.add(mYMin + i * mYStep);
        }
        return values;
    }

    private float maxLabelWidth(AxisBase axis, List<Float> values) {
        mTextPaint.setTextSize(axis.getTextSize());
        float width = 0;
        for (float v : values) {
            width = Math.max(width, Utils.calcTextWidth(mTextPaint, axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width;
    }

    private float labelHeight(AxisBase axis) {
        mTextPaint.setTextSize(axis.getTextSize());
        return lineHeight(mTextPaint);
    }

    @Override
    protected void calculateOffsets(RectF area) {
        calcMinMax();
        float gap = Utils.convertDpToPixel(4f);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (!isHorizontal()) {
            if (mAxisLeft.isEnabled()) {
                area.left += maxLabelWidth(mAxisLeft, yLabelValues()) + gap;
            }
            if (mAxisRight.isEnabled()) {
                area.right -= maxLabelWidth(mAxisRight, yLabelValues()) + gap;
            }
            if (mXAxis.isEnabled()) {
                float h = labelHeight(mXAxis) + gap;
                if (xBottom) {
                    area.bottom -= h;
                } else {
                    area.top += h;
                }
            }
            // room for half of the highest value label
            area.top += labelHeight(mAxisLeft) / 2f;
        } else {
            if (mAxisLeft.isEnabled()) {
                area.top += labelHeight(mAxisLeft) + gap;
            }
            if (mAxisRight.isEnabled()) {
                area.bottom -= labelHeight(mAxisRight) + gap;
            }
            if (mXAxis.isEnabled()) {
                float w = maxLabelWidth(mXAxis, xLabelValues()) + gap;
                if (xBottom) {
                    area.left += w;
                } else {
                    area.right -= w;
                }
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, mRenderPaint);
        }
        drawXAxis(canvas, content);
        drawYAxis(canvas, content, mAxisLeft, true);
        drawYAxis(canvas, content, mAxisRight, false);

        int saveId = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saveId);

        int entryCount = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            entryCount += set.getEntryCount();
        }
        // Values show here whenever the entry count is at most the limit, while the library draws
        // them only while the count is below the limit times the current zoom scale, so a chart
        // holding exactly that many entries shows its values here but not in the library.
        if (mData.isDrawValuesEnabled() && entryCount <= mMaxVisibleCount) {
            mTextPaint.setTextSize(mData.getValueTextSize());
            mTextPaint.setColor(mData.getValueTextColor());
            drawValues(canvas);
        }
    }

    private void prepareLinePaint() {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    private void drawXAxis(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float gap = Utils.convertDpToPixel(4f);
        prepareLinePaint();
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        for (float v : xLabelValues()) {
            float[] p = getPixel(v, mYMin);
            String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
            mRenderPaint.setColor(GRID_COLOR);
            if (isHorizontal()) {
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(content.left, p[1], content.right, p[1], mRenderPaint);
                }
                mTextPaint.setTextAlign(bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                drawCenteredText(canvas, label, bottom ? content.left - gap : content.right + gap, p[1], mTextPaint);
            } else {
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, mRenderPaint);
                }
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = bottom ? content.bottom + gap + lineHeight(mTextPaint) / 2f
                        : content.top - gap - lineHeight(mTextPaint) / 2f;
                drawCenteredText(canvas, label, p[0], y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(AXIS_LINE_COLOR);
            if (isHorizontal()) {
                float x = bottom ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, mRenderPaint);
            } else {
                float y = bottom ? content.bottom : content.top;
                canvas.drawLine(content.left, y, content.right, y, mRenderPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float gap = Utils.convertDpToPixel(4f);
        prepareLinePaint();
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        for (float v : yLabelValues()) {
            float[] p = getPixel(mXMin, v);
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            mRenderPaint.setColor(GRID_COLOR);
            if (isHorizontal()) {
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, mRenderPaint);
                }
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = left ? content.top - gap - lineHeight(mTextPaint) / 2f
                        : content.bottom + gap + lineHeight(mTextPaint) / 2f;
                drawCenteredText(canvas, label, p[0], y, mTextPaint);
            } else {
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(content.left, p[1], content.right, p[1], mRenderPaint);
                }
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                drawCenteredText(canvas, label, left ? content.left - gap : content.right + gap, p[1], mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(AXIS_LINE_COLOR);
            if (isHorizontal()) {
                float y = left ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, mRenderPaint);
            } else {
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, mRenderPaint);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        return getPixel(high.getX(), high.getY());
    }

    /** The entry nearest to a touch along the x axis (then across it), or null. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestMain = Float.MAX_VALUE;
        float bestCross = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = getPixel(e.getX(), e.getY());
                float main = isHorizontal() ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                float cross = isHorizontal() ? Math.abs(p[0] - x) : Math.abs(p[1] - y);
                if (main < bestMain || (main == bestMain && cross < bestCross)) {
                    bestMain = main;
                    bestCross = cross;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Each press and each move highlights the nearest entry here, however far away the touch
        // is. The library highlights on a single tap instead, and clears the highlight when the
        // same value is tapped again; a second tap on a value here keeps it highlighted.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mHighLightPerTapEnabled) {
                    Highlight high = getHighlightByTouchPoint(event.getX(), event.getY());
                    highlightValues(high == null ? null : new Highlight[]{high});
                }
                break;
            default:
                break;
        }
        return true;
    }
}

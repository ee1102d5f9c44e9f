// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: holds the data, legend, description and marker. onDraw places the legend,
 * lets the chart kind reserve room for its axes, then draws the data, the description and the
 * marker of each highlighted value. Animations are not played: animate* only redraws.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    private static final int NO_DATA_TEXT_COLOR = 0xFFF7BD1D;

    protected T mData;
    protected Description mDescription;
    protected Legend mLegend;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected ViewPortHandler mViewPortHandler;
    /** Paint of labels and values. */
    protected Paint mTextPaint;
    /** Paint of lines, bars and slices. */
    protected Paint mRenderPaint;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    /** Kept only: the charts here do not scroll. */
    protected float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Called from the constructors; subclasses create their own parts here. */
    protected void init() {
        setWillNotDraw(false);
        mDescription = new Description();
        mLegend = new Legend();
        mViewPortHandler = new ViewPortHandler();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Call after the data changed; the chart is drawn again from the data. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        this.mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** Highlights these values (their markers are drawn); null clears all highlights. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        // The value is stored as given here, while the library clamps it to at least zero and to
        // below one.
        this.mDragDecelerationFrictionCoef = newValue;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // no child views
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setColor(NO_DATA_TEXT_COLOR);
            // The no-data text is fixed here, while the library draws a text that setNoDataText
            // can change.
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        RectF area = new RectF(getPaddingLeft() + mExtraLeftOffset, getPaddingTop() + mExtraTopOffset,
                getWidth() - getPaddingRight() - mExtraRightOffset, getHeight() - getPaddingBottom() - mExtraBottomOffset);
        drawLegend(canvas, area);
        calculateOffsets(area);
        mViewPortHandler.restrainViewPort(area.left, area.top, getWidth() - area.right, getHeight() - area.bottom);
        drawChart(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Takes the room of axis labels out of the area; the rest is where the data is drawn. */
    protected void calculateOffsets(RectF area) {
    }

    /** Draws the data into the content rectangle of the view port handler. */
    protected abstract void drawChart(Canvas canvas);

    /** Where the marker of a highlighted value is drawn, or null when it is not drawn. */
    protected float[] getMarkerPosition(Highlight high) {
        return null;
    }

    /** Legend entries: one per data set, with its first colour. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    /** Height of one line of text of the paint. */
    protected static float lineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Draws text vertically centred on y. */
    protected static void drawCenteredText(Canvas canvas, String text, float x, float y, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
    }

    private void drawLegend(Canvas canvas, RectF area) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = mLegend.getFormSize();
        float formToText = Utils.convertDpToPixel(5f);
        float rowHeight = Math.max(lineHeight(mTextPaint), formSize);
        float[] widths = new float[labels.size()];
        float totalWidth = 0;
        float maxWidth = 0;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = formSize + formToText + Utils.calcTextWidth(mTextPaint, label);
            totalWidth += widths[i] + (i > 0 ? mLegend.getXEntrySpace() : 0);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float blockWidth = horizontal ? totalWidth : maxWidth;
        float blockHeight = horizontal ? rowHeight
                : labels.size() * rowHeight + (labels.size() - 1) * mLegend.getYEntrySpace();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = area.centerX() - blockWidth / 2f;
                break;
            case RIGHT:
                x = area.right - blockWidth;
                break;
            default:
                x = area.left;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top + mLegend.getYOffset();
                break;
            case CENTER:
                y = area.centerY() - blockHeight / 2f;
                break;
            default:
                y = area.bottom - mLegend.getYOffset() - blockHeight;
        }
        float startX = x;
        for (int i = 0; i < labels.size(); i++) {
            float mid = y + rowHeight / 2f;
            mRenderPaint.setColor(colors.get(i));
            // Any form other than LINE is drawn here as a filled square, whereas the library draws
            // a circle form as a round dot and draws no form for NONE.
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(3f));
                canvas.drawLine(x, mid, x + formSize, mid, mRenderPaint);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, mid - formSize / 2f, x + formSize, mid + formSize / 2f, mRenderPaint);
            }
            drawCenteredText(canvas, labels.get(i) == null ? "" : labels.get(i), x + formSize + formToText, mid, mTextPaint);
            if (horizontal) {
                x += widths[i] + mLegend.getXEntrySpace();
            } else {
                x = startX;
                y += rowHeight + mLegend.getYEntrySpace();
            }
        }
        if (mLegend.isDrawInsideEnabled()) {
            return;
        }
        // the chart keeps out of the legend's side
        float gap = Utils.convertDpToPixel(4f);
        if (!horizontal && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            area.left = startX + blockWidth + gap;
        } else if (!horizontal && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            area.right = startX - gap;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            area.top += mLegend.getYOffset() + blockHeight + gap;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            area.bottom -= mLegend.getYOffset() + blockHeight + gap;
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(mDescription.getTextSize());
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(mDescription.getTextAlign());
        MPPointF position = mDescription.getPosition();
        if (position != null) {
            canvas.drawText(text, position.x, position.y, mTextPaint);
        } else {
            canvas.drawText(text, getWidth() - getPaddingRight() - Utils.convertDpToPixel(5f),
                    getHeight() - getPaddingBottom() - mDescription.getYOffset(), mTextPaint);
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight high : mIndicesToHighlight) {
            if (high == null) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(high);
            float[] pos = getMarkerPosition(high);
            if (e == null || pos == null) {
                continue;
            }
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }
}

/*
 * Plots scores as a line chart. setData stores the scores, labels and value bounds, either given
 * or taken from the scores. onDraw spreads the points evenly across the width and scales heights
 * linearly, with minScore on the baseline and maxScore at the top. Each point gets its formatted
 * value above it and its label under the baseline. A margin of 1.5 text sizes is kept on every
 * side for these labels.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

/**
 * 走势图: a polyline of the scores, one point per x text, with the value above each point and the
 * text below the baseline.
 */
public class ScoreTrend extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Up to two decimals without trailing zeros, e.g. 3.456 prints 3.46 and 4.0 prints 4.
     */
    private final DecimalFormat nf = new DecimalFormat("#.##");
    private double[] scores = new double[0];
    private String[] texts = new String[0];
    private float maxScore;
    private float minScore;

    public ScoreTrend(Context context) {
        this(context, null);
    }

    public ScoreTrend(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#118eea"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(getResources().getDisplayMetrics().density * 10);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The bounds are taken from the scores themselves.
     */
    public void setData(double[] scores, String[] texts) {
        float max = 0;
        float min = 0;
        for (int i = 0; i < scores.length; i++) {
            // The first score seeds both bounds, so all-negative scores don't keep a max of 0;
            // with no scores both stay 0.
            if (i == 0 || scores[i] > max) max = (float) scores[i];
            if (i == 0 || scores[i] < min) min = (float) scores[i];
        }
        setData(scores, texts, max, min);
    }

    public void setData(double[] scores, String[] texts, float maxScore, float minScore) {
        this.scores = scores == null ? new double[0] : scores;
        this.texts = texts == null ? new String[0] : texts;
        this.maxScore = maxScore;
        this.minScore = minScore;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = scores.length;
        if (n == 0) {
            return;
        }
        float textH = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft() + textH;
        float right = getWidth() - getPaddingRight() - textH;
        float top = getPaddingTop() + textH;
        float bottom = getHeight() - getPaddingBottom() - textH;
        float range = maxScore - minScore;
        // With a single point there is no gap, and the point is centred instead.
        float step = n > 1 ? (right - left) / (n - 1) : 0;
        linePaint.setStyle(Paint.Style.STROKE);
        // Drawn with textPaint, so the baseline is grey with that paint's default hairline width.
        canvas.drawLine(left, bottom, right, bottom, textPaint);
        Path path = new Path();
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            float x = n > 1 ? left + step * i : (left + right) / 2;
            // Linear map: bounds 60..100, top 20, bottom 220 and score 80 give 220 - 0.5 * 200 =
            // 120. Equal bounds put every point on the baseline rather than dividing by zero.
            ys[i] = range == 0 ? bottom : bottom - (float) (scores[i] - minScore) / range * (bottom - top);
            if (i == 0) path.moveTo(x, ys[i]);
            else path.lineTo(x, ys[i]);
            canvas.drawText(nf.format(scores[i]), x, ys[i] - textPaint.getTextSize() / 2, textPaint);
            // Labels are optional; with fewer texts than scores, or null entries, those points go
            // unlabelled.
            if (i < texts.length && texts[i] != null) {
                canvas.drawText(texts[i], x, bottom + textH, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        // Dots come after the path so they sit on top of it, with a radius of 1.5 line widths.
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(n > 1 ? left + step * i : (left + right) / 2, ys[i], linePaint.getStrokeWidth() * 1.5f, linePaint);
        }
    }
}

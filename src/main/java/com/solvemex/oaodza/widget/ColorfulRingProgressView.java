/*
 * Draws a ring progress indicator. onDraw paints a full grey circle, then a gradient arc that
 * starts at the top and sweeps percent of 360 degrees. setPercent sets the value at once.
 * startAnimToPercent resets to zero and lets a one-second ValueAnimator write percent and redraw
 * on each frame. Both clamp to 0..100, and setPercent cancels any running animation so its frames
 * cannot overwrite a value set directly.
 */
package com.solvemex.oaodza.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage (0 to 100): a grey track and a coloured arc from the top, clockwise.
 */
public class ColorfulRingProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;
    private ValueAnimator animator;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercent(float percent) {
        if (animator != null) {
            animator.cancel();
        }
        // Clamped so the sweep stays within one turn: 150 becomes 100, -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    /**
     * Animates the arc from 0 to percent.
     */
    public void startAnimToPercent(float percent) {
        // Resetting through setPercent cancels the previous animator first, so two animators never
        // write percent at once.
        setPercent(0);
        animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(100, percent)));
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            this.percent = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side, e.g. 200 px gives 20 px; the oval is inset by
        // half of it plus padding so the stroke's outer edge stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float half = stroke / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(stroke);
        // Cleared so the grey track is not drawn with the gradient left on the shared paint by the
        // previous frame.
        paint.setShader(null);
        paint.setColor(Color.parseColor("#e6e6e6"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setShader(new SweepGradient(oval.centerX(), oval.centerY(),
                new int[]{Color.parseColor("#fdbb2d"), Color.parseColor("#ff6a00"), Color.parseColor("#fdbb2d")}, null));
        // -90 degrees starts at twelve o'clock; e.g. percent 25 sweeps 90 degrees clockwise to
        // three o'clock.
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, paint);
    }
}

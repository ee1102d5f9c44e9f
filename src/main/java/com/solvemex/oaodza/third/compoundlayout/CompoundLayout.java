package com.solvemex.oaodza.third.compoundlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solvemex.oaodza.R;

/**
 * A layout with a checked state, like a CompoundButton holding any children: a click toggles it,
 * the state is shown as the selected state of the layout and its children and, while checked, as a
 * frame in the primary colour; every change is reported to the listener.
 */
public class CompoundLayout extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundLayout view, boolean isChecked);
    }

    private final Paint framePaint = new Paint();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CompoundLayout(Context context) {
        this(context, null);
    }

    public CompoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            float half = framePaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, framePaint);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}

/*
 * Keeps the image view square by measuring its height under the width's constraints.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 正方形ImageView: the height always equals the measured width.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice ignores the parent's height constraint; an exact 300px
        // width gives a 300x300 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

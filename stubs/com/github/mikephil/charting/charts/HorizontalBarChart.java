// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A bar chart whose x axis runs up the left side and whose bars grow to the right. The left value
 * axis is drawn along the top, the right one along the bottom.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}

// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each data set as a line (straight or smoothed) with a circle on each point.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            float[] prev = null;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = getPixel(e.getX(), e.getY());
                if (prev == null) {
                    path.moveTo(p[0], p[1]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prev[0] + p[0]) / 2f;
                    path.cubicTo(midX, prev[1], midX, p[1], p[0], p[1]);
                } else {
                    // Every mode but HORIZONTAL_BEZIER is drawn with straight segments in this
                    // stub, while the library draws its stepped and cubic modes differently.
                    path.lineTo(p[0], p[1]);
                }
                prev = p;
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);

            if (!set.isDrawCirclesEnabled()) {
                continue;
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = getPixel(e.getX(), e.getY());
                mRenderPaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // In this stub the hole is always white at half the circle radius, while the
                    // library takes the hole's colour from the data set.
                    mRenderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float gap = Utils.convertDpToPixel(4f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            IValueFormatter formatter = set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = getPixel(e.getX(), e.getY());
                canvas.drawText(formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler),
                        p[0], p[1] - set.getCircleRadius() - gap, mTextPaint);
            }
        }
    }
}

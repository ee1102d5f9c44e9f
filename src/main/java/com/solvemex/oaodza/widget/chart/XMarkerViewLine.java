package com.solvemex.oaodza.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.solvemex.oaodza.R;

/**
 * Marker of the line charts: shows the highlighted value, formatted by the IMakerViewValueFormat
 * set with setNf (with the entry's index, its x, and the line's index), above the point.
 */
public class XMarkerViewLine extends MarkerView {

    private final TextView tvContent;
    private IMakerViewValueFormat nf;

    public XMarkerViewLine(Context context) {
        super(context, R.layout.widget_marker_view_line);
        tvContent = findViewById(R.id.tv_content);
    }

    public void setNf(IMakerViewValueFormat nf) {
        this.nf = nf;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int lineIndex = highlight == null ? 0 : highlight.getDataSetIndex();
        tvContent.setText(nf != null ? nf.format(e.getY(), (int) e.getX(), lineIndex) : String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}

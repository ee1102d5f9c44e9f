package com.solvemex.oaodza.widget.chart;

/**
 * Formats the value an XMarkerViewLine shows: the y value, the index of the entry in its line and
 * the index of the line.
 */
public interface IMakerViewValueFormat {
    String format(float value, int entityIndex, int lineIndex);
}

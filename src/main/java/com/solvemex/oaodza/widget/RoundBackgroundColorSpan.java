/*
 * Draws spanned text as a tag. getSize reserves the text width plus half the text size. draw fills
 * a rounded rectangle from the font's ascent to its descent, then draws the text inset by a
 * quarter of the text size in textColor.
 */
package com.solvemex.oaodza.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text in textColor on a rounded rectangle of bgColor, like a small tag.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Half the text size matches the two quarter-size pads in draw; e.g. 40 px text measuring
        // 100 px reserves 120.
        return (int) (paint.measureText(text, start, end) + paint.getTextSize() / 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float pad = paint.getTextSize() / 4;
        float width = paint.measureText(text, start, end) + pad * 2;
        paint.setColor(bgColor);
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rect, pad, pad, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + pad, y, paint);
        // Restored because the same paint goes on to draw the surrounding text.
        paint.setColor(oldColor);
    }
}

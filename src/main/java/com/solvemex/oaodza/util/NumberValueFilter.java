/*
 * Accepts an integer edit when the resulting text, or some longer number that starts with it, can
 * fall within [min, max].
 */
package com.solvemex.oaodza.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 整数输入，限制在 [min, max] 内；超出范围的输入被拒绝
 */
public class NumberValueFilter implements InputFilter {
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;

    public NumberValueFilter setMinMaxValue(int min, int max) {
        this.min = min;
        this.max = max;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            // Non-numeric text, including a lone "-" or a value beyond int range, throws and is
            // rejected.
            int value = Integer.parseInt(result);
            // 能补全到范围内的前缀（如范围 10–99 时先输入 2）也允许
            long low = value, high = value;
            // Each pass appends one digit, a 0 to low and a 9 to high: for range 10–99, typing 2
            // gives low 20 and high 29, so it passes; typing 0 skips the loop and fails because 0
            // < 10. Longs keep high*10+9 from overflowing.
            while (value > 0 && high < min && low * 10 <= max) {
                low = low * 10;
                high = high * 10 + 9;
            }
            if (value <= max && high >= min) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}

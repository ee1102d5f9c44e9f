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
            int value = Integer.parseInt(result);
            // 正在输入的前缀（如最小值 10 时先输入 1）也允许
            if (value <= max && (value >= min || String.valueOf(min).startsWith(result))) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}

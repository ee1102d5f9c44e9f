/*
 * Checks the whole text an edit would produce against a decimal pattern and drops the edit when it
 * fails.
 */
package com.solvemex.oaodza.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只允许数字和一个小数点，小数位最多 digits 位（默认 2 位）
 */
public class MoneyValueFilter implements InputFilter {
    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // With digits 2, "12.", ".5" and "12.34" pass while "12.345" and "1.2.3" are rejected;
        // with digits 0 the pattern still accepts "12.", hence the dot check.
        if (!result.matches("\\d*(\\.\\d{0," + digits + "})?") || (digits == 0 && result.contains("."))) {
            return "";
        }
        return null;
    }
}

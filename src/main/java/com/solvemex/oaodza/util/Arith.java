/*
 * Adds two doubles through BigDecimal.valueOf, which uses each double's shortest decimal form, so
 * 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
 */
package com.solvemex.oaodza.util;

import java.math.BigDecimal;

/**
 * 精确的浮点数运算
 */
public class Arith {

    /**
     * 精确加法，避免 double 直接相加的误差
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }
}

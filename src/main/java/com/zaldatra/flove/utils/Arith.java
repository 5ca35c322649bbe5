package com.zaldatra.flove.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts. Note the order of div: the first argument is the divisor,
 * as its callers write it: div(rmbRate, coin) is coin / rmbRate, so div(10, 35) is 3.5.
 */
public class Arith {
    private static final int DEF_DIV_SCALE = 10;

    public static double mul(double v1, double v2) {
        return mul(Double.toString(v1), Double.toString(v2));
    }

    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /** dividend / divisor, rounded half up to 10 decimal places. */
    public static double div(double divisor, double dividend) {
        return div(divisor, dividend, DEF_DIV_SCALE);
    }

    /** dividend / divisor, rounded half up to scale decimal places. */
    public static double div(double divisor, double dividend, int scale) {
        return new BigDecimal(Double.toString(dividend))
                .divide(new BigDecimal(Double.toString(divisor)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}

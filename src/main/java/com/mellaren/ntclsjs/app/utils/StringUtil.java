/*
 * Rounds a decimal string half-up to the given number of places, e.g. 12.345 with 2 gives 12.35
 * and 7 gives 7.00; a non-numeric string throws.
 */
package com.mellaren.ntclsjs.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    public static String formatNum(String number, int decimals) {
        return new BigDecimal(number).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}

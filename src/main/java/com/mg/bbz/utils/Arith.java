package com.mg.bbz.utils;

/**
 * Decimal text helpers.
 */
public class Arith {

    /** "1.500" becomes "1.5" and "2.00" becomes "2"; text without a '.' is returned as it is. */
    public static String trimTrailingZeros(String number) {
        if (number == null || number.indexOf('.') < 0) {
            return number;
        }
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}

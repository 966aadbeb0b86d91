// Stand-in for the erongdu wireless tools library, which isn't served: pattern checks on strings.
package com.erongdu.wireless.tools.utils;

public class RegularUtil {
    /** True for a non-empty string of digits only. */
    public static boolean isNumeric(String value) {
        return value != null && value.trim().matches("\\d+");
    }
}

// Stand-in for the erongdu wireless tools library, which isn't served: string to number conversion.
package com.erongdu.wireless.tools.utils;

public class ConverterUtil {
    /** The number a string of digits stands for, for example a resource id given as text. */
    public static Integer getInteger(String value) {
        return Integer.valueOf(value.trim());
    }
}

// Stand-in for the GDT ad SDK's StringUtil (the app uses its isEmpty as a general string check).
package com.qq.e.comm.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

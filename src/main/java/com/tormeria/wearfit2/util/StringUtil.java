/*
 * Converts an int to its decimal text with String.valueOf, so 42 becomes "42".
 */
package com.tormeria.wearfit2.util;

public class StringUtil {
    public static String getString(int integer) {
        return String.valueOf(integer);
    }
}

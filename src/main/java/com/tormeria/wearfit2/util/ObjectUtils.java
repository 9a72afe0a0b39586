package com.tormeria.wearfit2.util;

/**
 * Object helpers for ArrayUtils: null-safe equality and boxing of primitive arrays.
 */
public class ObjectUtils {

    /** True when both are null or actual.equals(expected). */
    public static boolean isEquals(Object actual, Object expected) {
        return actual == expected || (actual != null && actual.equals(expected));
    }

    /** The values of source as a Long array (null gives null). */
    public static Long[] transformLongArray(long[] source) {
        if (source == null) {
            return null;
        }
        Long[] out = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            out[i] = source[i];
        }
        return out;
    }

    /** The values of source as an Integer array (null gives null). */
    public static Integer[] transformIntArray(int[] source) {
        if (source == null) {
            return null;
        }
        Integer[] out = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            out[i] = source[i];
        }
        return out;
    }
}

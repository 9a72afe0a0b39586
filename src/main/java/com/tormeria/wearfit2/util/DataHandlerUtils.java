package com.tormeria.wearfit2.util;

import java.util.ArrayList;

/**
 * Byte helpers for the watch's frames.
 */
public class DataHandlerUtils {

    /** Two upper-case hex digits per byte, separated by single spaces; null for null or empty input. */
    public static String bytesToHexStr(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }

    /** Each byte as an unsigned value 0..255. */
    public static ArrayList<Integer> bytesToArrayList(byte[] data) {
        ArrayList<Integer> list = new ArrayList<>();
        if (data != null) {
            for (byte b : data) {
                list.add(b & 0xFF);
            }
        }
        return list;
    }
}

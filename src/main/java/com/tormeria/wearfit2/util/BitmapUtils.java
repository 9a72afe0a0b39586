package com.tormeria.wearfit2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a picture into the bytes the watch shows: scaled to the watch screen, RGB565 (two bytes a
 * pixel, high byte first), cut into chunks, each chunk checked with a CRC-16/CCITT (polynomial
 * 0x1021, start 0xFFFF).
 */
public class BitmapUtils {

    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            CRC_TABLE[i] = crc & 0xFFFF;
        }
    }

    /** The picture stored at path, or null if it cannot be decoded. */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The first n ARGB pixels as RGB565 values, four hex digits each. */
    public static List<String> getHexPixels(int[] pixels, int n) {
        List<String> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            int p = pixels[i];
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            out.add(String.format("%04X", rgb565));
        }
        return out;
    }

    /** Each 16-bit hex value as two 8-bit hex values, high byte first. */
    public static List<String> hexString_16_to_8(List<String> values) {
        List<String> out = new ArrayList<>(values.size() * 2);
        for (String value : values) {
            out.add(value.substring(0, 2));
            out.add(value.substring(2, 4));
        }
        return out;
    }

    /** The list in pieces of size (the last one may be shorter). */
    public static <T> List<List<T>> split(List<T> list, int size) {
        List<List<T>> out = new ArrayList<>();
        for (int from = 0; from < list.size(); from += size) {
            out.add(new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
        }
        return out;
    }

    public static int crcTable(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc = ((crc << 8) ^ CRC_TABLE[((crc >> 8) ^ b) & 0xFF]) & 0xFFFF;
        }
        return crc;
    }
}

// Stand-in for the chart library's ColorTemplate (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** Opaque colour from a hex string such as "#45aad7". */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return 0xFF000000 | (color & 0xFFFFFF);
    }
}

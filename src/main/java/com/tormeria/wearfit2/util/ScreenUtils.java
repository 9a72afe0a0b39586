package com.tormeria.wearfit2.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen size, from the context's display metrics.
 */
public class ScreenUtils {

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** dp to pixels, unrounded (for paint text sizes and stroke widths). */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** A size in dp expressed in sp, for TextView.setTextSize: same pixels under the user's font scale. */
    public static float dp2sp(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * metrics.density / metrics.scaledDensity;
    }

    /** {width, height} of the display in pixels. */
    public static int[] getDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}

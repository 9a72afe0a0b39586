/*
 * Delegates its conversions unchanged to ScreenUtils and keeps no state, so both classes always
 * give the same results.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;

/**
 * Same conversions as ScreenUtils.
 */
public class DisplayUtils {

    public static int dip2px(Context context, int dp) {
        return ScreenUtils.dip2px(context, dp);
    }

    public static float dip2px(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }

    public static float dp2sp(Context context, int dp) {
        return ScreenUtils.dp2sp(context, dp);
    }
}

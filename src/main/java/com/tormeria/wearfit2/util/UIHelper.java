package com.tormeria.wearfit2.util;

import android.content.res.Resources;

/**
 * Sizes that need no context: read from the system resources, which carry the device density.
 */
public class UIHelper {

    /** dp to whole pixels, rounded. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Status bar height in pixels, 0 if the platform does not define it. */
    public static int getStatusBarHeight() {
        return Get.getStatusBarHeight(Resources.getSystem());
    }
}

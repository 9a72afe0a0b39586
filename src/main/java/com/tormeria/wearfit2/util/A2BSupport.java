package com.tormeria.wearfit2.util;

/**
 * Unit conversion; same as UIHelper.dp2px.
 */
public class A2BSupport {

    public static int dp2px(float dp) {
        return UIHelper.dp2px(dp);
    }
}

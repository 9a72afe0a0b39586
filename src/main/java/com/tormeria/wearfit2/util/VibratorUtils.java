/*
 * Static helpers that take the system Vibrator from a Context and run either a single timed
 * vibration or a pattern. Only the pattern call keeps the Vibrator in the shared field, so
 * StopVibrate cancels only the last pattern started.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {
    private static Vibrator vib;//定义一个震动

    public static void Vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);//震动毫秒数
    }

    public static void Vibrate(Context context, long[] pattern, boolean isRepeat) {
        vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 重复时从pattern下标1处开始循环，否则只震动一次
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    //停止震动
    public static void StopVibrate() {
        if (null != vib && vib.hasVibrator()) {
            vib.cancel();
        }
    }
}

/*
 * Supplies the daily step target and converts a step count into a distance rounded to two
 * decimals, using values saved through SPUtils. getDistance chooses its formula from three saved
 * values: the stride length, the stride unit and the display unit.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;

public class TargetUtils {
    public static int getTarget(Context context) {
        int target = 0;
        // -1 is the result SPUtils.getInt gives for a missing key, so an unset target becomes
        // 8000.
        if (SPUtils.getInt(context, SPUtils.TARGET_STEP) != -1) {
            target = SPUtils.getInt(context, SPUtils.TARGET_STEP);
        } else {
            target = 8000;
        }
        Log.i("targetCount", target + "");
        return target;
    }

    public static double getDistance(Context context, int step) {
        double doubleDataDistance = 0;
        //获取 cm
        int stepDistance = SPUtils.getInt(context, SPUtils.STEP_DISTANCE);
        Log.i("wxk", step + "----" + stepDistance);
        //获取单位
        String stepUnit = SPUtils.getString(context, SPUtils.STEP_UNIT);

        String unit = SPUtils.getString(context, SPUtils.DISTANCE_UNIT);
        // With no stride unit saved, a fixed 0.7 m stride gives kilometres; 10000 steps is 7000 m,
        // which becomes 7.0.
        if (stepUnit == null || stepUnit.length() == 0) {
            doubleDataDistance = step * 0.7;
            doubleDataDistance = new BigDecimal(doubleDataDistance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } else if (stepDistance < 1) {// 转为 km
            doubleDataDistance = step * 0.7;
            doubleDataDistance = new BigDecimal(doubleDataDistance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (!unit.equals("km")) { // mile 1英里 =1.6093千米
                doubleDataDistance = new BigDecimal(doubleDataDistance * 0.621).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } else {
            // Only the exact value "mile" gives miles here. Any other unit, including "", gives
            // kilometres.
            if (unit.equals("mile")) {
                if (stepUnit.equals("cm")) {/*转为英里*/
                    // For a cm stride, 10000 steps at 70 cm is 700000 cm. Dividing by 100000 gives
                    // 7 km, and multiplying by 0.6213712 gives 4.35 miles.
                    doubleDataDistance = (double) step * stepDistance;
                    doubleDataDistance = new BigDecimal(doubleDataDistance / 100000 * 0.6213712).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {/*inches*/
                    // Any stride unit other than "cm" is treated as inches, and 0.0000158 converts
                    // inches to miles.
                    doubleDataDistance = (double) step * stepDistance * 0.0000158;
                    doubleDataDistance = new BigDecimal(doubleDataDistance).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            } else {/*转为 km*/
                if (stepUnit.equals("cm")) {
                    doubleDataDistance = (double) step * stepDistance;
                    doubleDataDistance = new BigDecimal(doubleDataDistance / 100000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                } else {/*inches*/

                    // 0.0000254 is kilometres per inch, so 10000 steps at 28 in gives 7.11 km.
                    doubleDataDistance = (double) step * stepDistance * 0.0000254;
                    doubleDataDistance = new BigDecimal(doubleDataDistance).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            }
        }
        return doubleDataDistance;
    }
}

package com.tormeria.wearfit2.constant;

/**
 * Normal blood pressure range in mmHg, both ends included: systolic highMin..highMax,
 * diastolic lowMin..lowMax.
 */
public class BloodPress {
    public static final int highMax = 139;
    public static final int highMin = 90;
    public static final int lowMax = 89;
    public static final int lowMin = 60;
}

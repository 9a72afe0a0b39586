package com.tormeria.wearfit2.util;

/**
 * Small checks on user data.
 */
public class Util {

    /**
     * A phone number: 3 to 20 digits, optionally after a leading '+', hyphens between them
     * allowed ("+86-138-0000-0000", "10086"); null or anything else is not one.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.replace("-", "").matches("\\+?\\d{3,20}");
    }
}

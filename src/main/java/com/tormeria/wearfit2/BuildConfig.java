package com.tormeria.wearfit2;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tormeria.wearfit2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 10086;
    public static final String VERSION_NAME = "hw_5.1.0";
}

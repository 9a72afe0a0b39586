package com.tormeria.wearfit2.custom;

import okhttp3.MediaType;

public class Constants {
    /**
     * Media type of the JSON bodies the screens post with RequestBody.create(Constants.JSON, json).
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}

package com.tormeria.wearfit2.dao;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * App strings looked up by resource name.
 */
public class StringDao {

    /** The string resource with this name in the current locale, or the name itself if there is none. */
    public static String getString(String name) {
        Context context = Utils.getApp();
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}

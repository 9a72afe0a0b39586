/*
 * Shows a Toast from a string resource id or literal text; the flag picks long or short duration.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.widget.Toast;

/**
* Description: 应用相关工具类
*/
public class
AppUtils {
    //显示toast
    public static void showToast(Context context,int strId,boolean isLong){
        // Resolves the id through the context, then delegates to the text overload.
        showToast(context,context.getString(strId),isLong);
    }
    public static void showToast(Context context,String msg,boolean isLong){
        Toast.makeText(context,msg,isLong?Toast.LENGTH_LONG:Toast.LENGTH_SHORT).show();
    }
}

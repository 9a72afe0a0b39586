/*
 * Static helpers for input validation, Bluetooth and locale checks, plus a conversion of numeric
 * weather condition codes into two-character codes; the methods share no state beyond the log tag.
 */
package com.tormeria.wearfit2.util;

import android.bluetooth.BluetoothAdapter;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.util.Locale;

public class CommonUtils {

    private static final String TAG = CommonUtils.class.getSimpleName();

    //天气code转hmsCode
    public static String parseCond_code (String cond_code,int hour){
        // Range checks map the numeric code to one digit, then a second digit is appended from the
        // hour: 0 when hour is above zero, 1 for zero or less. Example: "305" at hour 14 gives
        // "3", then "30"; "104" at hour 0 gives "41". A code outside every listed range returns
        // null, and a non-numeric string throws NumberFormatException.
        String returnCode = null;
        int imgCode = Integer.parseInt(cond_code);
        if(imgCode>=101 && imgCode<=103){//多云
            returnCode = "0";
        }else if( imgCode==100){//晴
            returnCode = "1";
        }else if( imgCode>=400 && imgCode<=499){//雪
            returnCode = "2";
        }else if( imgCode>=300 && imgCode<=399){//雨
            returnCode = "3";
        }else if( imgCode==104){//阴
            returnCode = "4";
        }else if( imgCode>=503 && imgCode<=508){//雾
            returnCode = "5";
        }else if( imgCode>=200 && imgCode<=213){//风
            returnCode = "6";
        }else if( imgCode>=500 && imgCode<=502||imgCode>=509 && imgCode<=999){//霾
            returnCode = "7";
        }else{
            return null;
        }
        if(hour>0){
            returnCode = returnCode + "0";
        }else{
            returnCode = returnCode + "1";

        }
        return returnCode;
    }



    /**
     * 验证邮箱地址是否正确
     * @param email
     * @return
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 验证手机号
     * @param phone
     * @return
     */
    public static boolean isValidPhone(CharSequence phone){
        // All three checks must pass, so a number matching the general phone pattern is still
        // rejected unless it is exactly 11 characters long.
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches() && phone.length() == 11;
    }

    /**
     * 验证密码是否符合条件（数字字母组成，8-16位）
     * @param password
     * @return
     */
    public static boolean isValidPassword(String password) {
        // The letters-and-digits check runs first, so a null password throws instead of returning
        // false.
        return isLetterDigit(password) && password.length() >= 8 && password.length() <= 16 ;
    }


    /**
     * 是否开启蓝牙
     * @return
     */
    public static boolean isBleEnabled(){
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private static boolean isLetterDigit(String str) {
        // The plus sign requires at least one character, so an empty string fails.
        String regex = "^[a-z0-9A-Z]+$";
        return str.matches(regex);
    }

    public static String getLocale(){
        // Reads the system configuration, not the app's: the first locale of the list on API 24
        // and above, and the single legacy locale below that.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale;
        return locale.toString();
    }

    //是否是中文简体（中国）
    public static boolean is_zh_CN(){
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale;
        String locale_str = locale.toString();
        String language = locale.getLanguage();
        Log.i(TAG, "locale: " + locale_str);
        Log.i(TAG, "language: " + language);
        Log.i(TAG, "是否是中文简体（中国） " + locale_str.contains("zh_CN"));
        // A substring test, so a locale string with a script or other suffix after zh_CN also
        // passes.
        return locale_str.contains("zh_CN");
    }

}

/*
 * Singleton that checks Bluetooth Low Energy support and, on Android 12 and later, the connect and
 * scan runtime permissions, reporting the outcome through a two-method callback. Unsupported
 * hardware shows a toast and reports failure. Older Android versions report success without
 * asking. Otherwise success is reported at once if both permissions are already held, or after the
 * system prompt.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;
import com.tormeria.wearfit2.R;

public class BlePermissionCompatibleUtils {
    private static class Holder{
        /**
         * Holder idiom: the instance is built when getInstance first touches this class, and class
         * initialization makes that thread-safe.
         */
        private final static BlePermissionCompatibleUtils INSTANCE = new BlePermissionCompatibleUtils();
    }

    private BlePermissionCompatibleUtils() {

    }

    public static BlePermissionCompatibleUtils getInstance() {
        return Holder.INSTANCE;
    }

    public void checkBlePermission(Context context, CheckBlueToothPermissionStatus checkBlueToothPermissionStatus) {

        if(!BleManager.getInstance().isSupportBle()) {
            ToastUtils.showSafeToast(context, StringUtil.getString(R.string.no_ble));
            checkBlueToothPermissionStatus.failed();
            return;
        }

        // These two permissions are only runtime permissions from Android 12 onward, so nothing is
        // requested below it.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            checkBlueToothPermissionStatus.success();
            return;
        }

        String[] permissions = new String[]{
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN,
        };

        if (PermissionUtils.isGranted(permissions)) {
            checkBlueToothPermissionStatus.success();
        } else {
            // Asynchronous: success or failed fires later, once the user answers the permission
            // dialog.
            PermissionUtils.permission(
                            permissions
                    )
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            checkBlueToothPermissionStatus.success();
                        }

                        @Override
                        public void onDenied() {
                            checkBlueToothPermissionStatus.failed();
                        }
                    })
                    .request();
        }
    }

    public interface CheckBlueToothPermissionStatus {
        void success();
        void failed();
    }
}

/*
 * Keeps one tracked loading dialog in a static field. Every showLoading overload ends in the
 * three-argument form, which first dismisses and clears any tracked dialog, then builds and shows
 * a new one. All entry points are synchronized on the class, so one thread's show and another's
 * dismiss cannot interleave.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.Is;

/**
 * 用来提示用户进度条的Dialog
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog instance;


    public static synchronized void showLoading(Context context) {
        showLoading(context, "", false);
    }

    public static synchronized void showLoading(Context context, String message) {
        showLoading(context, message, false);
    }

    public static synchronized void showLoading(Context context, boolean cancelable) {
        showLoading(context, "", cancelable);
    }

    public static synchronized void showLoading(Context context, String message, boolean cancelable) {
        dismissLoading();
        instance = new LoadingDialog( context, message, cancelable);
        instance.show();
    }

    /**
     * The finally block clears the field even when dismiss throws, so a failed dismiss never
     * leaves a stale instance for the next showLoading.
     */
    public static synchronized void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            // 关闭失败时忽略，下面仍会清除实例
        } finally {
            instance = null;
        }
    }

    TextView tvTip;


    /**
     * @param context    当前方法所属于的组件
     * @param message    弹出信息
     * @param cancelable true：可以通过点击返回键和点击外部区域关闭，false：只能通过编程形式关闭
     */
    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_loading);
        tvTip = findViewById(R.id.tv_tip);
        // The text falls back to the loading hint resource when Is.isEmpty(message) holds.
        tvTip.setText(Is.isEmpty(message) ? context.getString(R.string.xlistview_header_hint_loading) : message);
        setCancelable(cancelable);
    }

}

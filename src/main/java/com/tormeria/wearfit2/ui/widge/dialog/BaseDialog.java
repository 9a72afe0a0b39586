package com.tormeria.wearfit2.ui.widge.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 基于原生Dialog实现封装：
 * 显示和关闭Dialog前，判断Activity状态，避免以下问题：
 * <p>
 * 问题1：Dialog of activity is leaked， Activity has leaked window that was originally added
 * 问题2：Unable to add window -- token android.os.BinderProxy. Is your activity running?
 */
public class BaseDialog extends Dialog {

    private Context mCtx;
    private Object mTag;

    public BaseDialog(Context context, boolean cancelable,
                      DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mCtx = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mCtx = context;
    }

    public BaseDialog(Context context) {
        super(context);
        this.mCtx = context;
    }

    /**
     * With an Activity context, even one that is finishing, or otherwise, only a showing dialog
     * is dismissed. Any exception is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (mCtx instanceof Activity) {
                if (isShowing()) {
                    super.dismiss();
                }
            } else {
                if (isShowing()) {
                    super.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            // An Activity passed to the constructor takes priority over the owner activity. With
            // neither, the dialog is shown without checks.
            Activity ownerActivity = getOwnerActivity();
            if (mCtx instanceof Activity) {
                ownerActivity = (Activity) mCtx;
            }
            if (ownerActivity != null) {
                // The dialog is not shown while the activity finishes or has no window. This
                // avoids the "Is your activity running?" error noted above.
                if (!ownerActivity.isFinishing() && ownerActivity.getWindow() != null) {
                    super.show();
                }
            } else {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Free caller data, never read by this class.
     */
    public void setTag(Object object) {
        this.mTag = object;
    }

    public Object getTag() {
        return mTag;
    }
}

/*
 * Builds, but does not show, a loading dialog in the loading_dialog style, holding a spinning
 * image and a message; the caller must call show() on the returned Dialog.
 */
package com.tormeria.wearfit2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

public class BaseDialog {

    public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);
        // 获取整个布局
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
        // 页面中的LoadingView
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        // 加载动画
        img.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));

        // 提示文字
        tipTextView.setText(msg);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // 是否可以用“返回键”取消
        loadingDialog.setCancelable(cancelable);
        // 设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // The animation starts before the dialog is shown. Only the inner dialog_view layout
        // becomes the content, sized to wrap its children, and cancelable decides whether the back
        // key dismisses the dialog.
        return loadingDialog;
    }
}

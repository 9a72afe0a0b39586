/*
 * Static shortcuts that build a CommPrompDialog through its Builder and show it at once. Every
 * overload sets the message and both buttons, and falls back to the sure and cancel string
 * resources when no button text or empty text is given. The overloads differ in whether they
 * accept a title, the outImage flag, custom button texts and a caller's cancel listener. Where no
 * cancel listener is taken, the negative button simply dismisses the dialog.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tormeria.wearfit2.R;

//通用提示Dialog管理
public class PromptUtil {

    //通用提示Dialog onclick
    public static void showPromptDialog(final Context context, String title, String msg,
                                        String positiveButtonText,
                                        final DialogInterface.OnClickListener checkListener) {
        CommPrompDialog.Builder builder = new CommPrompDialog.Builder(context);
        // Skipping an empty title here matches create, which hides the title row in that case
        // anyway.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        // The message is set even when empty; create then leaves the message area as the layout
        // declares it, since no content view is set.
        builder.setMessage(msg);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            // checkListener receives the dialog and BUTTON_POSITIVE, and must dismiss the dialog
            // itself if it should close.
            builder.setPositiveButton(positiveButtonText, checkListener);
        } else {
            builder.setPositiveButton(context.getResources().getString(R.string.sure),
                    checkListener);
        }
        builder.setNegativeButton(context.getResources()
                .getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without this dismiss the cancel button would leave the dialog open, because
                // create's button handlers never close it.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public static void showPromptDialog(final Context context, String title, String msg, String positiveButtonText,
                                        String negativeButtonText, boolean isOutImage,
                                        final DialogInterface.OnClickListener checkListener) {
        CommPrompDialog.Builder builder = new CommPrompDialog.Builder(context);
        // With isOutImage true, the message is shown without its compound drawables.
        builder.setOutImage(isOutImage);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setMessage(msg);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            builder.setPositiveButton(positiveButtonText, checkListener);
        } else {
            builder.setPositiveButton(context.getResources().getString(R.string.sure),
                    checkListener);
        }
        // An empty negativeButtonText falls back to the cancel resource, and both branches dismiss
        // on click.
        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            builder.setNegativeButton(context.getResources()
                    .getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    public static void showPromptDialog(final Context context, String title, String msg, String positiveButtonText,
                                        String negativeButtonText, boolean isOutImage,
                                        final DialogInterface.OnClickListener checkListener,final DialogInterface.OnClickListener cancelClickListener) {
        CommPrompDialog.Builder builder = new CommPrompDialog.Builder(context);
        builder.setOutImage(isOutImage);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setMessage(msg);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            builder.setPositiveButton(positiveButtonText, checkListener);
        } else {
            builder.setPositiveButton(context.getResources().getString(R.string.sure),
                    checkListener);
        }
        if (!TextUtils.isEmpty(negativeButtonText)) {
            // cancelClickListener is passed straight through. If it is null, the cancel button is
            // still shown but has no click handler, so the listener must dismiss the dialog
            // itself.
            builder.setNegativeButton(negativeButtonText,cancelClickListener);
        } else {
            builder.setNegativeButton(context.getResources()
                    .getString(R.string.cancel),cancelClickListener);
        }
        builder.create().show();
    }

    public static void showPromptDialog(final Context context, String msg,
                                        boolean isOutImage,
                                        final DialogInterface.OnClickListener checkListener) {
        // No title and no custom button text, so the buttons always read sure and cancel.
        CommPrompDialog.Builder builder = new CommPrompDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(context.getResources().getString(R.string.sure),
                checkListener);
        builder.setNegativeButton(context.getResources()
                .getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Setting this after the buttons works because create reads every setting only when it is
        // called.
        builder.setOutImage(isOutImage);
        builder.create().show();
    }


    // 通用提示Dialog
    public static void showPromptDialog(final Context context, String title, String msg,
                                        String positiveButtonText,
                                        final DialogInterface.OnClickListener checkListener,
                                        final DialogInterface.OnClickListener cancelListener) {
        CommPrompDialog.Builder builder = new CommPrompDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            builder.setPositiveButton(positiveButtonText, checkListener);
        } else {
            builder.setPositiveButton(context.getResources().getString(R.string.sure),
                    checkListener);
        }
        // The negative text here is always the cancel resource; only its listener comes from the
        // caller.
        builder.setNegativeButton(context.getResources()
                .getString(R.string.cancel), cancelListener);
        // create builds a new dialog each time, so each call shows a separate dialog.
        builder.create().show();
    }

}

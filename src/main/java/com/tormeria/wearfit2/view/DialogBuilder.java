package com.tormeria.wearfit2.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog.Builder with a factory for warning dialogs.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * Warning dialog with the alert icon, the given title (0 for none) and message.
     */
    public static DialogBuilder warn(Context context, int titleId, String message) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.setMessage(message);
        return builder;
    }
}

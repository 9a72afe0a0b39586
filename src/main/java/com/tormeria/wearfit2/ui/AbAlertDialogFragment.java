/*
 * Builds an alert dialog fragment from an icon id, title, message, optional content view and
 * optional click listener. newInstance stores the icon, title and message in the argument bundle
 * and keeps the view and listener in fields. onCreateDialog reads both sources when the dialog is
 * made and adds each part only if it is set.
 */
package com.tormeria.wearfit2.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * Alert with an optional icon, title, message or content view. With a listener it shows OK and
 * Cancel buttons that report to it; without one it shows only OK.
 */
public class AbAlertDialogFragment extends DialogFragment {

    private static final String KEY_ICON = "icon";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    private View contentView;
    private AbDialogOnClickListener onClickListener;

    /**
     * Any of the icon, title, message and view may be left out: pass 0 for the icon and null or
     * empty strings for the texts, and each is then skipped.
     */
    public static AbAlertDialogFragment newInstance(int icon, String title, String message, View view,
                                                    AbDialogOnClickListener listener) {
        AbAlertDialogFragment fragment = new AbAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ICON, icon);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        fragment.contentView = view;
        fragment.onClickListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (args != null) {
            // Resource ids are positive, so 0 means no icon; 0 is also what getInt returns for a
            // missing key.
            if (args.getInt(KEY_ICON) > 0) {
                builder.setIcon(args.getInt(KEY_ICON));
            }
            if (!TextUtils.isEmpty(args.getString(KEY_TITLE))) {
                builder.setTitle(args.getString(KEY_TITLE));
            }
            if (!TextUtils.isEmpty(args.getString(KEY_MESSAGE))) {
                builder.setMessage(args.getString(KEY_MESSAGE));
            }
        }
        if (contentView != null) {
            builder.setView(contentView);
        }
        // The listener decides the buttons: with one, OK calls onPositiveClick and Cancel calls
        // onNegativeClick, and the dialog closes after either call.
        if (onClickListener != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickListener.onPositiveClick();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickListener.onNegativeClick();
                }
            });
        } else {
            // A null button listener still lets OK close the dialog.
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.create();
    }

    /**
     * Callbacks for the two buttons, used only when a listener was passed to newInstance.
     */
    public interface AbDialogOnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}

/*
 * BottomDialog is always built through newInstance, so that its title and options are held in the
 * fragment arguments; onCreateDialog reads them back into an item list. onStart runs after the
 * dialog window exists and then pins that window to the bottom at full width. The listener is a
 * plain field that the caller sets separately.
 */
package com.tormeria.wearfit2.ui.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Option list shown at the bottom of the screen. A tap on an option closes the dialog and passes
 * the option's index to the listener.
 */
public class BottomDialog extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_OPTIONS = "options";

    /**
     * Not stored in the arguments, so an instance the system recreates has no listener until
     * setListener is called again; until then a tap only closes the dialog.
     */
    private OnClickListener listener;

    public static BottomDialog newInstance(String title, String[] options) {
        BottomDialog dialog = new BottomDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putStringArray(KEY_OPTIONS, options);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments or keys turn into null, which the next steps treat as no title and no
        // options.
        String title = args == null ? null : args.getString(KEY_TITLE);
        String[] options = args == null ? null : args.getStringArray(KEY_OPTIONS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The items listener gets the tapped index into options, and the builder's item list
        // closes the dialog after the tap.
        builder.setItems(options == null ? new String[0] : options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.click(which);
                }
            }
        });
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window can only be adjusted here, after the dialog has been created and shown, and
        // not in onCreateDialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnClickListener {
        void click(int option);
    }
}

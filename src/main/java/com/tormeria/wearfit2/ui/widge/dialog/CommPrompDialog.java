/*
 * Builds a centered prompt dialog from an optional title, a message or custom content view, and up
 * to two buttons. The Builder only records settings. create inflates the common layout into a
 * dialog with the common dialog style, hides each part whose text is empty, and wires each button
 * listener to receive the dialog and its button constant. The button handlers never dismiss the
 * dialog themselves, so a caller that wants it closed must call dismiss from its listener.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

//通用提示Dialog
public class CommPrompDialog extends BaseDialog {

    public CommPrompDialog(Context context) {
        super(context);
    }

    public CommPrompDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds settings until create runs; each setter overwrites the previous value, and the int
     * overloads read a string resource through the context.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private View contentView;
        /**
         * When true, create strips the compound drawables from the message text view.
         */
        private boolean outImage;

        /**
         * Returns nothing, unlike the other setters, so it cannot sit inside a chain of builder
         * calls.
         */
        public void setOutImage(boolean outImage) {
            this.outImage = outImage;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CommPrompDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CommPrompDialog dialog = new CommPrompDialog(context, R.style.common_dialog_style);
            View layout = inflater.inflate(R.layout.common_layout_dialog, null);
            // The inflated layout is the one view tree that every findViewById below searches, so
            // all later changes land on what the dialog shows.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            LinearLayout llayout = layout
                    .findViewById(R.id.ll_comm_dialog_title);
            TextView tv = layout.findViewById(R.id.tv_comm_dialog_title);
            // A null or empty title hides the whole title row instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                llayout.setVisibility(View.GONE);
            } else {
                llayout.setVisibility(View.VISIBLE);
                tv.setText(title);
            }
            // set the confirm button
            if (!TextUtils.isEmpty(positiveButtonText)) {
                ((Button) layout.findViewById(R.id.btn_comm_dialog_positive))
                        .setText(positiveButtonText);
                // A button with text but no listener is still shown, and this code sets no click
                // handler on it.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.btn_comm_dialog_positive))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog passed is the one being built, so the listener
                                    // can dismiss it; the BUTTON_POSITIVE constant lets one
                                    // listener serve both buttons.
                                    positiveButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.btn_comm_dialog_positive).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (!TextUtils.isEmpty(negativeButtonText)) {
                ((Button) layout.findViewById(R.id.btn_comm_dialog_negative))
                        .setText(negativeButtonText);
                // Same rule as the positive button: shown when its text is non-empty, and
                // clickable only with a listener.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.btn_comm_dialog_negative))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports BUTTON_NEGATIVE together with the same dialog
                                    // instance.
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.btn_comm_dialog_negative).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (!TextUtils.isEmpty(message)) {
                // A non-empty message takes precedence and contentView is then ignored even if
                // set; with neither, the content area is left as the layout declares it.
                TextView tv_message = (TextView) layout.findViewById(R.id.tv_comm_dialog_message);
                tv_message.setText(message);
                // Passing null for all four sides removes every drawable around the message.
                if (outImage) {
                    tv_message.setCompoundDrawables(null, null, null, null);
                }
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            // The window's width and height attributes are replaced so it wraps the layout in both
            // directions, and it is then centered.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            // The dialog is returned unshown; callers call show themselves, as PromptUtil does.
            return dialog;
        }
    }


}

/*
 * Shows a dialog that offers a one-time measurement, a real-time measurement or closing. onCreate
 * inflates the layout, fills the view fields through ButterKnife and routes all three clicks to
 * onClick. onClick hands a measure choice to an optional callback and then dismisses. The getters
 * and setBtnColor use the bound fields, so they only work after the dialog has been created.
 */
package com.tormeria.wearfit2.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;

public class DialogMeasure extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_once_measure)
    TextView tv_once_measure;
    @BindView(R.id.tv_real_time_measure)
    TextView tv_real_time_measure;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.measure_skill_messsage)
    TextView mMeasureSkillMesssage;
    @BindView(R.id.tv_measure)
    TextView mTvMeasure;


    /**
     * The int goes straight to setTextColor, so it must be a color value rather than a resource
     * id; before onCreate the fields are null and this throws.
     */
    public void setBtnColor(int colorID) {
        tv_once_measure.setTextColor(colorID);
        tv_real_time_measure.setTextColor(colorID);
    }

    public TextView getTv_once_measure() {
        return tv_once_measure;
    }

    public TextView getTv_real_time_measure() {
        return tv_real_time_measure;
    }

    public TextView getMeasureSkillMesssage() {
        return mMeasureSkillMesssage;
    }

    public TextView getTvMeasure() {
        return mTvMeasure;
    }

    public void setDialogMeasureCallback(DialogMeasureCallback dialogMeasureCallback) {
        this.dialogMeasureCallback = dialogMeasureCallback;
    }

    /**
     * Optional: when it is null, tapping a measure button only dismisses the dialog.
     */
    DialogMeasureCallback dialogMeasureCallback;

    public DialogMeasure(Context context) {
        super(context, R.style.measureSkillDialog);
    }

    public DialogMeasure(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogMeasure(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.measureskill_dialog);
        // Must run after setContentView, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);
        tv_once_measure.setOnClickListener(this);
        tv_real_time_measure.setOnClickListener(this);
        close_btn.setOnClickListener(this);
        // The dialog stays open when the user touches outside it, so it ends only through a button
        // or a cancel.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields, and the callback runs before
        // dismiss in both measure branches.
        if (v == tv_once_measure) {
            if (dialogMeasureCallback != null)
                dialogMeasureCallback.onceMeasureBtn();
            dismiss();
        } else if (v == tv_real_time_measure) {
            if (dialogMeasureCallback != null)
                dialogMeasureCallback.realTimeMeasureBtn();
            dismiss();
        } else if (v == close_btn) {
            dismiss();
        }
    }

    /**
     * The caller implements this to learn which measurement mode was picked.
     */
    public interface DialogMeasureCallback {
        void onceMeasureBtn();

        void realTimeMeasureBtn();
    }
}

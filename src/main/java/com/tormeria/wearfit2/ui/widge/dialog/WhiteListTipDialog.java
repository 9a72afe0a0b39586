/*
 * Shows a non-cancelable checklist dialog that walks the user through four settings steps.
 * Progress is tracked in the four-slot opens array, and the confirm button can finish only once
 * every slot is true. Tapping a row opens the matching screen and marks its slot, while ticking
 * one of the first three boxes before its slot is set is turned into a tap on that row. The fourth
 * slot follows the notification-listener checkbox, which is read from the system at construction
 * and again in onResume. Confirming stores a WhiteList flag in shared preferences and dismisses,
 * and a static field holds the newest dialog so callers can reach it.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.Biz.AutoStartBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.whiteList.AutoStartActivity;
import com.tormeria.wearfit2.ui.activity.whiteList.LockActivity;
import com.tormeria.wearfit2.ui.activity.whiteList.PowerSavingActivity;
import com.tormeria.wearfit2.util.NotificationsUtils;
import com.tormeria.wearfit2.util.SPUtils;

public class WhiteListTipDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.mCheckBox1)
    CheckBox mCheckBox1;
    @BindView(R.id.mCheckBox2)
    CheckBox mCheckBox2;
    @BindView(R.id.mCheckBox3)
    CheckBox mCheckBox3;
    @BindView(R.id.mCheckBox4)
    CheckBox mCheckBox4;
    /**
     * Newest dialog built by showWhiteListTipDialog; it stays set after dismissal until the next
     * call replaces it.
     */
    private static WhiteListTipDialog instance = null;

    /**
     * Done flags in row order: auto start, power saving, lock, notification listener. Slots 0 to 2
     * are only ever set true, never cleared; slot 3 follows checkbox 4.
     */
    private boolean[] opens = new boolean[]{false, false, false, false};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.tv_tip4)
    TextView tvTip4;
    @BindView(R.id.btn_success)
    Button btnSuccess;
    @BindView(R.id.ll_tip1)
    LinearLayout llTip1;
    @BindView(R.id.ll_tip2)
    LinearLayout llTip2;
    @BindView(R.id.ll_tip3)
    LinearLayout llTip3;
    @BindView(R.id.ll_tip4)
    LinearLayout llTip4;

    /**
     * Host activity used to launch the step screens and the listener request; the dialog's own
     * context serves strings and preferences.
     */
    private Activity activity;

    /**
     * Dismisses any showing dialog, swallowing dismiss errors and dropping the reference, then
     * builds and shows a fresh one, so only the newest is tracked.
     */
    public static void showWhiteListTipDialog(Context context, Activity activity) {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            instance = null;
        }

        instance = new WhiteListTipDialog(context, activity);

        instance.show();
    }

    public static WhiteListTipDialog getInstance() {
        return instance;
    }

    public WhiteListTipDialog(Context context, Activity activity) {
        super(context, R.style.BaseDialog);
        this.activity = activity;
        // The layout must be set before binding, because binding searches the window's decor view.
        setContentView(R.layout.dialog_whitelisttip);
        ButterKnife.bind(this);
        tvTitle.setText(context.getString(R.string.tip96));
        tvTip.setText(context.getString(R.string.tip97));
        tvTip1.setText(context.getString(R.string.tip98));
        tvTip2.setText(context.getString(R.string.tip99));
        tvTip3.setText(context.getString(R.string.tip100));
        tvTip4.setText(context.getString(R.string.tip101));
        btnSuccess.setText(context.getString(R.string.tip102));
        // The lock step starts out done, so its row is not needed to enable the button.
        opens[2] = true;
        // On Samsung the power-saving row is hidden and its step counted as done.
        if (AutoStartBiz.isSamsung()) {
            llTip2.setVisibility(View.GONE);
            opens[1] = true;
        }
        mCheckBox1.setOnCheckedChangeListener(this);
        mCheckBox2.setOnCheckedChangeListener(this);
        mCheckBox3.setOnCheckedChangeListener(this);
        mCheckBox4.setOnCheckedChangeListener(this);
        // Listeners are attached first so a state change here goes through onCheckedChanged and
        // updates opens[3].
        mCheckBox4.setChecked(NotificationsUtils.isNotificationListenersEnabled(context));
        // Back press and outside touches do not close the dialog; only the close icon or a
        // completed confirm do.
        setCancelable(false);
        // Needed because setChecked fires no callback when the state is unchanged, and the button
        // must still be styled.
        setButtonStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display width, height kept from the current attributes; the transparent background
        // leaves only the layout's own drawing visible.
        window.setLayout(dm.widthPixels, layoutParams.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Rows 1 to 3 start their step screen and mark the step done at once, whatever the user does
     * there. Row 4 only requests listener access when it is missing and leaves opens[3] alone;
     * that slot changes only through checkbox 4.
     */
    @OnClick({R.id.iv_close, R.id.ll_tip1, R.id.ll_tip2, R.id.ll_tip3, R.id.ll_tip4, R.id.btn_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_tip1:
                Intent intent = new Intent(activity, AutoStartActivity.class);
                activity.startActivity(intent);
                opens[0] = true;
                break;
            case R.id.ll_tip2:
                Intent intent2 = new Intent(activity, PowerSavingActivity.class);
                activity.startActivity(intent2);
                opens[1] = true;
                break;
            case R.id.ll_tip3:
                Intent intent3 = new Intent(activity, LockActivity.class);
                activity.startActivity(intent3);
                opens[2] = true;
                break;
            case R.id.ll_tip4:
                if (!NotificationsUtils.isNotificationListenersEnabled(getContext())) {
                    NotificationsUtils.requestNotifyListeners(activity);
                }
                break;
            case R.id.btn_success:
                if (opens[0] && opens[1] && opens[2] && opens[3]) {
                    // commit writes synchronously, so the flag is stored before the dialog closes;
                    // a click reaching here with any slot false does nothing.
                    SharedPreferences.Editor editor = getContext().getSharedPreferences(SPUtils.PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
                    editor.putBoolean("WhiteList", true);
                    editor.commit();
                    dismiss();
                }

                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking clears only opens[3], for checkbox 4, and then refreshes the button.
        if (!isChecked) {
            if (buttonView.getId() == R.id.mCheckBox4) {
                opens[3] = false;
            }
            setButtonStatus();
            return;
        }
        switch (buttonView.getId()) {
            case R.id.mCheckBox1:

                // Ticking box 1 before row 1 was visited undoes the tick, which re-enters this
                // method with false and only refreshes the button, then runs row 1's click
                // handler. Example: opens[0] false, user ticks box 1, the box is unchecked,
                // AutoStartActivity starts and opens[0] becomes true; a later tick then stays.
                if (!opens[0]) {
                    mCheckBox1.setChecked(false);
                    llTip1.callOnClick();
                }
                break;
            case R.id.mCheckBox2:
                if (!opens[1]) {
                    mCheckBox2.setChecked(false);
                    llTip2.callOnClick();
                }
                break;
            case R.id.mCheckBox3:
                if (!opens[2]) {
                    mCheckBox3.setChecked(false);
                    llTip3.callOnClick();
                }
                break;
            case R.id.mCheckBox4:

                // Only this box drives its slot, so the button follows the notification-listener
                // state.
                opens[3] = isChecked;
                break;
        }
        setButtonStatus();
    }

    private void setButtonStatus() {
        // Example on a non-Samsung device: opens starts as {false, false, true, x}; the button
        // stays at 0.3 alpha and disabled until rows 1 and 2 are tapped and box 4 is checked.
        if (opens[0] && opens[1] && opens[2] && opens[3]) {
            btnSuccess.setAlpha(1f);
            btnSuccess.setEnabled(true);
        } else {
            btnSuccess.setAlpha(0.3f);
            btnSuccess.setEnabled(false);
        }
    }

    /**
     * Dialog has no such lifecycle method, so this runs only when a caller invokes it; re-reading
     * the permission updates checkbox 4 and, through its listener, opens[3] and the button. Any
     * exception is ignored.
     */
    public void onResume() {
        try {
            mCheckBox4.setChecked(NotificationsUtils.isNotificationListenersEnabled(getContext()));
        } catch (Exception e) {
        }

    }
}

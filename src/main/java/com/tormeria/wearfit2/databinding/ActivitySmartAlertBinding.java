/*
 * Wraps the smart-alert layout so callers reach its eight row views as typed fields instead of
 * repeated ID lookups. The inflate methods build the tree from the layout resource and hand it to
 * bind, or a caller can pass an already inflated tree to bind directly. bind looks up each row by
 * ID below the root and, only if all are found, passes them with the root to the private
 * constructor. The first ID it cannot find ends the process with a NullPointerException that names
 * it.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

/**
 * 智能提醒页对应的 ViewBinding 类
 * 功能：智能提醒页的视图绑定工具
 */
public final class ActivitySmartAlertBinding implements ViewBinding {


    /**
     * Top of the tree; every public field below is a descendant that bind found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemLinearLayout drinkNotice;

    @NonNull
    public final ItemLinearLayout ilAppAlarm;

    @NonNull
    public final ItemLinearLayout ilClockAlarm;

    @NonNull
    public final ItemLinearLayout ilDisturbanceModel;

    @NonNull
    public final ItemLinearLayout ilSedentarinessAlarm;

    @NonNull
    public final ItemRelativeLayout irAntiLost;

    @NonNull
    public final ItemRelativeLayout irIncallNoti;

    @NonNull
    public final ItemRelativeLayout irSmsNoti;

    private ActivitySmartAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLinearLayout drinkNotice, @NonNull ItemLinearLayout ilAppAlarm,
      @NonNull ItemLinearLayout ilClockAlarm, @NonNull ItemLinearLayout ilDisturbanceModel,
      @NonNull ItemLinearLayout ilSedentarinessAlarm, @NonNull ItemRelativeLayout irAntiLost,
      @NonNull ItemRelativeLayout irIncallNoti, @NonNull ItemRelativeLayout irSmsNoti) {
        this.rootView = rootView;
        this.drinkNotice = drinkNotice;
        this.ilAppAlarm = ilAppAlarm;
        this.ilClockAlarm = ilClockAlarm;
        this.ilDisturbanceModel = ilDisturbanceModel;
        this.ilSedentarinessAlarm = ilSedentarinessAlarm;
        this.irAntiLost = irAntiLost;
        this.irIncallNoti = irIncallNoti;
        this.irSmsNoti = irSmsNoti;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivitySmartAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but false for attaching lets it build the root's layout
        // params from that parent. Attaching is then done explicitly, and with attachToParent true
        // the parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_smart_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartAlertBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // path, with id still holding the ID that was not found.
        missingId: {
            // id is set before each search so it always names the current lookup; for example, if
            // il_clock_alarm is absent, id holds it and the five later rows are never searched.
            id = R.id.drink_notice;
            ItemLinearLayout drinkNotice = ViewBindings.findChildViewById(rootView, id);
            if (drinkNotice == null) {
                break missingId;
            }

            id = R.id.il_app_alarm;
            ItemLinearLayout ilAppAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ilAppAlarm == null) {
                break missingId;
            }

            id = R.id.il_clock_alarm;
            ItemLinearLayout ilClockAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ilClockAlarm == null) {
                break missingId;
            }

            id = R.id.il_disturbance_model;
            ItemLinearLayout ilDisturbanceModel = ViewBindings.findChildViewById(rootView, id);
            if (ilDisturbanceModel == null) {
                break missingId;
            }

            id = R.id.il_sedentariness_alarm;
            ItemLinearLayout ilSedentarinessAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ilSedentarinessAlarm == null) {
                break missingId;
            }

            id = R.id.ir_anti_lost;
            ItemRelativeLayout irAntiLost = ViewBindings.findChildViewById(rootView, id);
            if (irAntiLost == null) {
                break missingId;
            }

            id = R.id.ir_incall_noti;
            ItemRelativeLayout irIncallNoti = ViewBindings.findChildViewById(rootView, id);
            if (irIncallNoti == null) {
                break missingId;
            }

            id = R.id.ir_sms_noti;
            ItemRelativeLayout irSmsNoti = ViewBindings.findChildViewById(rootView, id);
            if (irSmsNoti == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here,
            // after every lookup has succeeded.
            return new ActivitySmartAlertBinding((LinearLayout) rootView, drinkNotice, ilAppAlarm,
                    ilClockAlarm, ilDisturbanceModel, ilSedentarinessAlarm, irAntiLost, irIncallNoti, irSmsNoti);
        }
        // getResourceName turns the numeric ID into its readable resource name so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

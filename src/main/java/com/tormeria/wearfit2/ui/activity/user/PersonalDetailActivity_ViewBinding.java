/*
 * Connects PersonalDetailActivity to its layout: the constructor looks up each view by its
 * resource id, stores it in the matching activity field, and wires most item views to the
 * activity's single onClick method. Views that carry a click listener are also kept in this
 * object's own fields, so that unbind can later detach exactly those listeners. Construction must
 * come after the activity's content view exists, and unbind reverses the work once, clearing the
 * activity's fields first and the listeners after. Each binding step goes through ButterKnife's
 * Utils helpers, which throw when a required view is absent or has the wrong type.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.view.SegmentButton;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object owns it and is expected to
 * call unbind once the activity's views are no longer needed.
 */
public class PersonalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect and reject a second
     * call.
     */
    private PersonalDetailActivity target;

    /**
     * Each of these holds a view that had a click listener attached, keyed by the id named in its
     * trailing comment; unbind needs the reference because the activity's own field for that view
     * is cleared first, and two of the views have no activity field at all.
     */
    private View view2131296768;// item_sex_man
    private View view2131296773;// item_sex_woman
    private View view2131296458;// item_hands_left
    private View view2131296456;// item_hands_right
    private View view2131296703;// item_userinfo_birthday
    private View view2131296713;// item_userinfo_height
    private View view2131296731;// item_userinfo_weight
    private View view2131296676;// item_step_length
    private View view2131296697;// item_target_step
    private View view2131296683;// item_fall_asleep_time
    private View view2131296725;// item_wake_up_time
    private View view2131296640;// item_systaltic_pressure
    private View view2131296647;// item_diastolic_pressure
    private View view2131296651;// item_hr
    private View view2131296645;// item_bo
    private View view2131298037;// ir_bloodpress_reference
    private View view2131296758;// item_userinfo_systaltic_pressure
    private View view2131296761;// item_userinfo_diastolic_pressure
    private View view2131296659;// item_auto_measure
    private View view2131296482;// edit_head
    private View view2131296504;// edit_username

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window; if
     * setContentView has not run yet, the first required lookup fails and throws.
     */
    public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Steps run in a fixed order and stop at the first failure: if any lookup throws, every field
     * and listener set before it stays in place, and the fields after it stay unset.
     */
    public PersonalDetailActivity_ViewBinding(PersonalDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the type check in one call, and it is
        // used for views that need a field but no click handling; the quoted text only shapes the
        // error message.
        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", CommonTopBar.class);
        // For clickable items the lookup and cast are split so that the same untyped view can be
        // both cast into the field and kept for listener removal; the description names both the
        // field and the method so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.item_sex_man, "field 'mItemSexMan' and method 'onClick'");
        // castView throws if the layout's view at this id is not a TextView, so changing the
        // widget type in the layout requires changing the field type in the activity as well.
        target.mItemSexMan = Utils.castView(view, R.id.item_sex_man, "field 'mItemSexMan'", TextView.class);
        // Kept here so unbind can call setOnClickListener(null) on it later.
        view2131296768 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, which keeps a fast double tap from opening the same dialog or screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable item forwards to this same onClick, which receives only the
                // clicked view as its clue to which item fired.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_sex_woman, "field 'mItemSexWoman' and method 'onClick'");
        target.mItemSexWoman = Utils.castView(view, R.id.item_sex_woman, "field 'mItemSexWoman'", TextView.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_hands_left, "field 'mItemHandsLeft' and method 'onClick'");
        target.mItemHandsLeft = Utils.castView(view, R.id.item_hands_left, "field 'mItemHandsLeft'", TextView.class);
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_hands_right, "field 'mItemHandsRight' and method 'onClick'");
        target.mItemHandsRight = Utils.castView(view, R.id.item_hands_right, "field 'mItemHandsRight'", TextView.class);
        view2131296456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_userinfo_birthday, "field 'mItemUserinfoBirthday' and method 'onClick'");
        target.mItemUserinfoBirthday = Utils.castView(view, R.id.item_userinfo_birthday, "field 'mItemUserinfoBirthday'", ItemLinearLayout.class);
        view2131296703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_userinfo_height, "field 'mItemUserinfoHeight' and method 'onClick'");
        target.mItemUserinfoHeight = Utils.castView(view, R.id.item_userinfo_height, "field 'mItemUserinfoHeight'", ItemLinearLayout.class);
        view2131296713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_userinfo_weight, "field 'mItemUserinfoWeight' and method 'onClick'");
        target.mItemUserinfoWeight = Utils.castView(view, R.id.item_userinfo_weight, "field 'mItemUserinfoWeight'", ItemLinearLayout.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_step_length, "field 'mItemStepLength' and method 'onClick'");
        target.mItemStepLength = Utils.castView(view, R.id.item_step_length, "field 'mItemStepLength'", ItemLinearLayout.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_target_step, "field 'mItemTargetStep' and method 'onClick'");
        target.mItemTargetStep = Utils.castView(view, R.id.item_target_step, "field 'mItemTargetStep'", ItemLinearLayout.class);
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four SegmentButtons are bound to fields only; whatever selection handling they
        // have is not attached here.
        target.mSbDistance = Utils.findRequiredViewAsType(source, R.id.sb_distance, "field 'mSbDistance'", SegmentButton.class);
        target.mSbHeight = Utils.findRequiredViewAsType(source, R.id.sb_height, "field 'mSbHeight'", SegmentButton.class);
        target.mSbWeight = Utils.findRequiredViewAsType(source, R.id.sb_weight, "field 'mSbWeight'", SegmentButton.class);
        target.mSbCf = Utils.findRequiredViewAsType(source, R.id.sb_cf, "field 'mSbCf'", SegmentButton.class);
        view = Utils.findRequiredView(source, R.id.item_fall_asleep_time, "field 'mItemFallAsleepTime' and method 'onClick'");
        target.mItemFallAsleepTime = Utils.castView(view, R.id.item_fall_asleep_time, "field 'mItemFallAsleepTime'", ItemLinearLayout.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_wake_up_time, "field 'mItemWakeUpTime' and method 'onClick'");
        target.mItemWakeUpTime = Utils.castView(view, R.id.item_wake_up_time, "field 'mItemWakeUpTime'", ItemLinearLayout.class);
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_systaltic_pressure, "field 'mItemSystalticPressure' and method 'onClick'");
        target.mItemSystalticPressure = Utils.castView(view, R.id.item_systaltic_pressure, "field 'mItemSystalticPressure'", ItemLinearLayout.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_diastolic_pressure, "field 'mItemDiastolicPressure' and method 'onClick'");
        target.mItemDiastolicPressure = Utils.castView(view, R.id.item_diastolic_pressure, "field 'mItemDiastolicPressure'", ItemLinearLayout.class);
        view2131296647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_hr, "field 'mItemHR' and method 'onClick'");
        target.mItemHR = Utils.castView(view, R.id.item_hr, "field 'mItemHR'", ItemLinearLayout.class);
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bo, "field 'mItemBO' and method 'onClick'");
        target.mItemBO = Utils.castView(view, R.id.item_bo, "field 'mItemBO'", ItemLinearLayout.class);
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The sex and hands containers are bound without listeners, so taps on the container
        // itself do nothing here; only the man, woman, left and right entries inside them forward
        // clicks.
        target.mItemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'mItemSex'", RelativeLayout.class);
        target.mTvCommonDiliver = Utils.findRequiredViewAsType(source, R.id.tv_common_diliver, "field 'mTvCommonDiliver'", TextView.class);
        target.mItemHands = Utils.findRequiredViewAsType(source, R.id.item_hands, "field 'mItemHands'", RelativeLayout.class);
        // Unlike its neighbours this item is cast to ItemRelativeLayout, so the layout must use
        // that widget at this id or castView throws.
        view = Utils.findRequiredView(source, R.id.ir_bloodpress_reference, "field 'mIrBloodpressReference' and method 'onClick'");
        target.mIrBloodpressReference = Utils.castView(view, R.id.ir_bloodpress_reference, "field 'mIrBloodpressReference'", ItemRelativeLayout.class);
        view2131298037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_userinfo_systaltic_pressure, "field 'mItemUserinfoSystalticPressure' and method 'onClick'");
        target.mItemUserinfoSystalticPressure = Utils.castView(view, R.id.item_userinfo_systaltic_pressure, "field 'mItemUserinfoSystalticPressure'", ItemLinearLayout.class);
        view2131296758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_userinfo_diastolic_pressure, "field 'mItemUserinfoDiastolicPressure' and method 'onClick'");
        target.mItemUserinfoDiastolicPressure = Utils.castView(view, R.id.item_userinfo_diastolic_pressure, "field 'mItemUserinfoDiastolicPressure'", ItemLinearLayout.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Text, container and image views bound from here on carry no listener and appear only in
        // the field-clearing part of unbind.
        target.mTvUserinfoTip = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_tip, "field 'mTvUserinfoTip'", TextView.class);
        target.mLlBp = Utils.findRequiredViewAsType(source, R.id.ll_bp, "field 'mLlBp'", LinearLayout.class);
        target.mPersonalImg = Utils.findRequiredViewAsType(source, R.id.personal_img, "field 'mPersonalImg'", LinearLayout.class);
        // The field name item_auto_measure is used as it stands in the error text, because the
        // description must match the activity's field name.
        view = Utils.findRequiredView(source, R.id.item_auto_measure, "field 'item_auto_measure' and method 'onClick'");
        target.item_auto_measure = Utils.castView(view, R.id.item_auto_measure, "field 'item_auto_measure'", ItemLinearLayout.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.measureWarn = Utils.findRequiredViewAsType(source, R.id.measure_warn, "field 'measureWarn'", TextView.class);

        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.rlHongwai = Utils.findRequiredViewAsType(source, R.id.rl_hongwai, "field 'rlHongwai'", RelativeLayout.class);

        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        // The layout id mUserName differs from the field name userNameTx; the error text reports
        // the field name, so a missing view is traced through the field, not the id.
        target.userNameTx = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'userNameTx'", TextView.class);
        target.itemCf = Utils.findRequiredViewAsType(source, R.id.item_cf, "field 'itemCf'", RelativeLayout.class);


        // This view and edit_username get a listener but no activity field, so the fields declared
        // above are the only references that let unbind detach them.
        view = Utils.findRequiredView(source, R.id.edit_head, "method 'onClick'");
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_username, "method 'onClick'");
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the nulling loop below can still reach the activity after the field
        // is cleared.
        PersonalDetailActivity target = this.target;
        // A second unbind, or one after a failed construction that never set target, fails here
        // instead of dereferencing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, another unbind call is
        // still rejected.
        this.target = null;

        // Nulling the activity's view fields lets the views be released while the activity object
        // itself may live on.
        target.mCommonTopbar = null;
        target.mItemSexMan = null;
        target.mItemSexWoman = null;
        target.mItemHandsLeft = null;
        target.mItemHandsRight = null;
        target.mItemUserinfoBirthday = null;
        target.mItemUserinfoHeight = null;
        target.mItemUserinfoWeight = null;
        target.mItemStepLength = null;
        target.mItemTargetStep = null;
        target.mSbDistance = null;
        target.mSbHeight = null;
        target.mSbWeight = null;
        target.mSbCf = null;
        target.mItemFallAsleepTime = null;
        target.mItemWakeUpTime = null;
        target.mItemSystalticPressure = null;
        target.mItemDiastolicPressure = null;
        target.mItemHR = null;
        target.mItemBO = null;
        target.mItemSex = null;
        target.mTvCommonDiliver = null;
        target.mItemHands = null;
        target.mIrBloodpressReference = null;
        target.mItemUserinfoSystalticPressure = null;
        target.mItemUserinfoDiastolicPressure = null;
        target.mTvUserinfoTip = null;
        target.mLlBp = null;
        target.mPersonalImg = null;
        target.item_auto_measure = null;
        target.measureWarn = null;
        target.spinner = null;
        target.rlHongwai = null;
        target.headImage = null;
        target.userNameTx = null;
        target.itemCf = null;
        // Removing each listener drops the anonymous instance that holds a reference to the
        // activity, so the views no longer keep the activity reachable; the order matches the
        // binding order but nothing depends on it.
        view2131296768.setOnClickListener(null);
        view2131296768 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131296456.setOnClickListener(null);
        view2131296456 = null;
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131296713.setOnClickListener(null);
        view2131296713 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131296647.setOnClickListener(null);
        view2131296647 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
        view2131298037.setOnClickListener(null);
        view2131298037 = null;
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
        // These two views exist only in this object's fields, so without these lines their
        // listeners would never be detached.
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
    }
}

/*
 * Connects the six views of HeartRate2FragmentActivity's layout to its @BindView fields by id and
 * clears them again on unbind. A missing id or a wrong view type throws during binding, with the
 * quoted field name in the message.
 */
package com.tormeria.wearfit2.ui.fragment.heartContinuously;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class HeartRate2FragmentActivity_ViewBinding implements Unbinder {
    private HeartRate2FragmentActivity target;

    /**
     * Starts the search from the decor view, which covers the whole window, including the layout
     * set by setContentView.
     */
    public HeartRate2FragmentActivity_ViewBinding(HeartRate2FragmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeartRate2FragmentActivity_ViewBinding(HeartRate2FragmentActivity target, View source) {
        this.target = target;

        target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'mCommonTopBar'", CommonTopBar.class);
        target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", RadioButton.class);
        target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", RadioButton.class);
        target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", RadioButton.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HeartRate2FragmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTopBar = null;
        target.radio_day = null;
        target.radio_week = null;
        target.radio_month = null;
        target.frameLayout = null;
        target.root = null;
    }
}

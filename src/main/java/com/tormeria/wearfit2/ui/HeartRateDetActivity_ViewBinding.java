/*
 * Connects HeartRateDetActivity's annotated fields to views in its window and routes clicks on the
 * back image to the activity's onClick. unbind reverses both steps.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class HeartRateDetActivity_ViewBinding implements Unbinder {
    private HeartRateDetActivity target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View view7f090178;

    public HeartRateDetActivity_ViewBinding(HeartRateDetActivity target) {
        // Searches for the ids under the window's decor view, which is the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    public HeartRateDetActivity_ViewBinding(final HeartRateDetActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.ri = Utils.findRequiredViewAsType(source, R.id.day, "field 'ri'", TextView.class);
        target.zhou = Utils.findRequiredViewAsType(source, R.id.week, "field 'zhou'", TextView.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.month, "field 'yue'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.heart_rate_title, "field 'title'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ecg_back_imageview, "method 'onClick'");
        view7f090178 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HeartRateDetActivity target = this.target;
        // target is null after the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ri = null;
        target.zhou = null;
        target.yue = null;
        target.title = null;
        target.frameLayout = null;

        view7f090178.setOnClickListener(null);
        view7f090178 = null;
    }
}

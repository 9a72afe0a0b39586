/*
 * Binds the group settings screen's views into the activity's fields, and routes clicks on the
 * transfer row and the bottom button to the activity's onViewClicked. The two clickable views are
 * kept so that unbind can detach their listeners.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class GroupSettingActivity_ViewBinding implements Unbinder {
    private GroupSettingActivity target;
    /**
     * Held only so that unbind can remove the click listener from the transfer row.
     */
    private View view7f09032f;
    /**
     * Held only so that unbind can remove the click listener from the bottom button.
     */
    private View view7f09061b;

    public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
        this.target = target;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'llTransfer' and method 'onViewClicked'");
        target.llTransfer = view;
        this.view7f09032f = view;
        // DebouncingOnClickListener ignores clicks that come before its posted re-enable runs on
        // the main thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        // The button is first found untyped so the same view can serve both the listener and the
        // typed TextView field; castView throws if the view is not a TextView.
        target.tvNext = Utils.castView(view2, R.id.tv_next, "field 'tvNext'", TextView.class);
        this.view7f09061b = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GroupSettingActivity target = this.target;
        // Calling unbind twice throws. Removing the listeners stops the detached views from
        // calling back into the activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.statusBar = null;
        target.mTopBar = null;
        target.tv1 = null;
        target.llTransfer = null;
        target.tvNext = null;
        this.view7f09032f.setOnClickListener(null);
        this.view7f09032f = null;
        this.view7f09061b.setOnClickListener(null);
        this.view7f09061b = null;
    }
}

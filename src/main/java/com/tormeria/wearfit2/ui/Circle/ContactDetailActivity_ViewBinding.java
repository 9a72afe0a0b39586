/*
 * Looks up each required view by id in the source view, casts it to the declared field type and
 * assigns it to the matching ContactDetailActivity field. Six of the views also get a debounced
 * click listener that forwards to onViewClicked. These listened views are also held in private
 * fields, so unbind can detach their listeners after clearing the activity's fields. A missing id
 * or a wrong view type makes the lookup throw, and the quoted field or method description appears
 * in the message.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.view.CircleImageView;

public class ContactDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private ContactDetailActivity target;

    /**
     * Each holds a view that received a click listener, kept only so unbind can remove it.
     */
    private View view7f090322;
    private View view7f090326;
    private View view7f09030a;
    private View view7f090315;
    private View view7f090324;
    private View view7f09031e;

    public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
        // Binding an activity uses its window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.ll_remarks, "field 'llRemarks' and method 'onViewClicked'");
        target.llRemarks = Utils.castView(view, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
        view7f090322 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
        target.llStar = Utils.castView(view, R.id.ll_star, "field 'llStar'", LinearLayout.class);
        view7f090326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_healthData, "field 'llHealthData' and method 'onViewClicked'");
        target.llHealthData = Utils.castView(view, R.id.ll_healthData, "field 'llHealthData'", LinearLayout.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        view7f090315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
        target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        view7f090324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMessage1 = Utils.findRequiredViewAsType(source, R.id.ll_message1, "field 'llMessage1'", LinearLayout.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.llMessage2 = Utils.findRequiredViewAsType(source, R.id.ll_message2, "field 'llMessage2'", LinearLayout.class);
        target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        // Only the click handler is bound for this row; the activity has no field for it, so
        // view7f09031e is its only reference here.
        view = Utils.findRequiredView(source, R.id.ll_permission, "method 'onViewClicked'");
        view7f09031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactDetailActivity target = this.target;
        // A second call throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.mTopBar = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvNickName = null;
        target.tvId = null;
        target.llRemarks = null;
        target.mSwitch = null;
        target.llStar = null;
        target.llHealthData = null;
        target.llLocation = null;
        target.llSend = null;
        target.llMessage1 = null;
        target.line1 = null;
        target.llMessage2 = null;
        target.ivSend = null;
        target.tvSend = null;

        // Removing the listeners drops their captured reference to the activity from views that
        // may outlive it.
        view7f090322.setOnClickListener(null);
        view7f090322 = null;
        view7f090326.setOnClickListener(null);
        view7f090326 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f090315.setOnClickListener(null);
        view7f090315 = null;
        view7f090324.setOnClickListener(null);
        view7f090324 = null;
        view7f09031e.setOnClickListener(null);
        view7f09031e = null;
    }
}

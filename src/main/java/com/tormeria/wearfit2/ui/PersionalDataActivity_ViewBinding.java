/*
 * Binds PersionalDataActivity's fields to views in its window and sends clicks on the action-bar
 * image, the icon and the add-friend button to its single onClick, which tells them apart by id.
 * The three clickable views are kept in fields so that unbind can remove their listeners. The grid
 * and the text view are only assigned.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class PersionalDataActivity_ViewBinding implements Unbinder {
    private PersionalDataActivity target;

    /**
     * Held only so unbind can detach the listener on the action-bar image; the next two fields do
     * the same for the icon and the add-friend button.
     */
    private View view7f09005a;
    private View view7f0902b4;
    private View view7f090065;

    public PersionalDataActivity_ViewBinding(PersionalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersionalDataActivity_ViewBinding(final PersionalDataActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once and then cast to ImageView;
        // the cast throws if the layout uses another type.
        view = Utils.findRequiredView(source, R.id.actionbar_img, "field 'mActionbarImg' and method 'onClick'");
        target.mActionbarImg = Utils.castView(view, R.id.actionbar_img, "field 'mActionbarImg'", ImageView.class);
        view7f09005a = view;
        // Debounced: a tap that arrives before the previous click has been handled is ignored, so
        // onClick runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDetialData = Utils.findRequiredViewAsType(source, R.id.detial_data, "field 'mDetialData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onClick'");
        target.mIvIcon = Utils.castView(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        view7f0902b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_friend, "field 'mAddFriend' and method 'onClick'");
        target.mAddFriend = Utils.castView(view, R.id.add_friend, "field 'mAddFriend'", ImageView.class);
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPicGv = Utils.findRequiredViewAsType(source, R.id.pic_gv, "field 'mPicGv'", GridView.class);
    }

    @Override
    public void unbind() {
        PersionalDataActivity target = this.target;
        // target is null after the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionbarImg = null;
        target.mDetialData = null;
        target.mIvIcon = null;
        target.mAddFriend = null;
        target.mPicGv = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view7f09005a.setOnClickListener(null);
        view7f09005a = null;
        view7f0902b4.setOnClickListener(null);
        view7f0902b4 = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
    }
}

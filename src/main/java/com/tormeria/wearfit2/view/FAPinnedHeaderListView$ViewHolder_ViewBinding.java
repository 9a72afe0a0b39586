/*
 * Wires a row holder's date, fatigue value, time and picture fields to views found by id in a row
 * layout, and clears them again. The constructor looks up each view as a required view of the
 * given type. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.tormeria.wearfit2.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class FAPinnedHeaderListView$ViewHolder_ViewBinding implements Unbinder {
    private FAPinnedHeaderListView.ViewHolder target;

    public FAPinnedHeaderListView$ViewHolder_ViewBinding(FAPinnedHeaderListView.ViewHolder target, View source) {
        this.target = target;
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mItemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'mItemFatigueData'", TextView.class);
        target.mItemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'mItemFatigueTime'", TextView.class);
        target.itemFatiguePic = Utils.findRequiredViewAsType(source, R.id.item_fatigue_pic, "field 'itemFatiguePic'", ImageView.class);
    }

    @Override
    public void unbind() {
        FAPinnedHeaderListView.ViewHolder target = this.target;
        // A null target means unbind already ran, so the fields are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvDate = null;
        target.mItemFatigueData = null;
        target.mItemFatigueTime = null;
        target.itemFatiguePic = null;
    }
}

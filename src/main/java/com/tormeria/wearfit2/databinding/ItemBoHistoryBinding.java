/*
 * Binds the item_bo_history layout, a LinearLayout root with five text views, to typed fields. The
 * inflate overloads create the tree and call bind, which looks up each text view by id in a fixed
 * order. bind returns a binding only when all five are found; otherwise it throws, naming the
 * first id that was absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemBoHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemFatigueData;

    @NonNull
    public final TextView itemFatigueTime;

    @NonNull
    public final TextView tvBoValue;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvUnit;

    private ItemBoHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFatigueData,
                                 @NonNull TextView itemFatigueTime, @NonNull TextView tvBoValue,
                                 @NonNull TextView tvDate, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.itemFatigueData = itemFatigueData;
        this.itemFatigueTime = itemFatigueTime;
        this.tvBoValue = tvBoValue;
        this.tvDate = tvDate;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bo_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup so that a break leaves the failing id for the
        // message built after the block.
        missingId: {
            id = R.id.item_fatigue_data;
            TextView itemFatigueData = ViewBindings.findChildViewById(rootView, id);
            if (itemFatigueData == null) {
                break missingId;
            }

            id = R.id.item_fatigue_time;
            TextView itemFatigueTime = ViewBindings.findChildViewById(rootView, id);
            if (itemFatigueTime == null) {
                break missingId;
            }

            id = R.id.tv_bo_value;
            TextView tvBoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBoValue == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException only when every child was found.
            return new ItemBoHistoryBinding((LinearLayout) rootView, itemFatigueData, itemFatigueTime,
                    tvBoValue, tvDate, tvUnit);
        }
        // Reached only by a break; the resource name identifies which of the five ids was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

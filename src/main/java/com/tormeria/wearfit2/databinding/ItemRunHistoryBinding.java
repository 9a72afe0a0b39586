/*
 * Binds the item_run_history layout, holding an ImageView and eight TextViews alongside the
 * LinearLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which resolves the nine children by id in a fixed order. bind returns a binding only when every
 * child is found; otherwise it throws naming the first missing id, so a binding never carries a
 * null field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemRunHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final TextView tvK;

    @NonNull
    public final TextView tvKcal;

    @NonNull
    public final TextView tvKm;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvOuttime;

    @NonNull
    public final TextView tvTimeDay;

    @NonNull
    public final TextView tvTimeHour;

    @NonNull
    public final TextView tvTimeMonth;

    private ItemRunHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOk,
            @NonNull TextView tvK, @NonNull TextView tvKcal, @NonNull TextView tvKm,
            @NonNull TextView tvLength, @NonNull TextView tvOuttime, @NonNull TextView tvTimeDay,
            @NonNull TextView tvTimeHour, @NonNull TextView tvTimeMonth) {
        this.rootView = rootView;
        this.ivOk = ivOk;
        this.tvK = tvK;
        this.tvKcal = tvKcal;
        this.tvKm = tvKm;
        this.tvLength = tvLength;
        this.tvOuttime = tvOuttime;
        this.tvTimeDay = tvTimeDay;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMonth = tvTimeMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRunHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root is detached and has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRunHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. Attaching happens in the next
        // step, so inflate returns the item_run_history root, not the parent.
        View root = inflater.inflate(R.layout.item_run_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRunHistoryBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // Nine lookups run from iv_ok to tv_time_month, and each null check breaks out at once, so
        // later views are not searched. Example: if tv_km is missing, iv_ok, tv_k and tv_kcal are
        // found, id becomes R.id.tv_km, and the message names tv_km.
        missingId: {
            id = R.id.iv_ok;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.tv_k;
            TextView tvK = ViewBindings.findChildViewById(rootView, id);
            if (tvK == null) {
                break missingId;
            }

            id = R.id.tv_kcal;
            TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.tv_km;
            TextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_outtime;
            TextView tvOuttime = ViewBindings.findChildViewById(rootView, id);
            if (tvOuttime == null) {
                break missingId;
            }

            id = R.id.tv_time_day;
            TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDay == null) {
                break missingId;
            }

            id = R.id.tv_time_hour;
            TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_time_month;
            TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMonth == null) {
                break missingId;
            }

            // Every argument here was checked non-null above. The arguments are positional, so
            // their order must follow the constructor's parameter list.
            return new ItemRunHistoryBinding((LinearLayout) rootView, ivOk, tvK, tvKcal, tvKm,
                    tvLength, tvOuttime, tvTimeDay, tvTimeHour, tvTimeMonth);
        }
        // getResourceName maps the id stored by the last lookup to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

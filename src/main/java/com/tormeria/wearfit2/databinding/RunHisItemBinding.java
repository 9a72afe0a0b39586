/*
 * Binds the run_his_item layout, a LinearLayout root with four TextViews, to typed fields. inflate
 * creates the tree, adds it to parent only when asked and passes it to bind. bind looks up
 * his_item_date, his_item_distance, his_item_kcal and his_item_time in that order and throws on
 * the first one that is absent.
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

public final class RunHisItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hisItemDate;

    @NonNull
    public final TextView hisItemDistance;

    @NonNull
    public final TextView hisItemKcal;

    @NonNull
    public final TextView hisItemTime;

    /**
     * Private, so bind calls it only after all four TextViews were found.
     */
    private RunHisItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hisItemDate,
            @NonNull TextView hisItemDistance, @NonNull TextView hisItemKcal,
            @NonNull TextView hisItemTime) {
        this.rootView = rootView;
        this.hisItemDate = hisItemDate;
        this.hisItemDistance = hisItemDistance;
        this.hisItemKcal = hisItemKcal;
        this.hisItemTime = hisItemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RunHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent is supplied for layout params or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RunHisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root's layout params come from parent when one is given. attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.run_his_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RunHisItemBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the statements after this block means some lookup failed, and id holds that
        // lookup's value. Example: if his_item_kcal is missing, his_item_date and
        // his_item_distance were found, and the message names his_item_kcal.
        missingId: {
            id = R.id.his_item_date;
            TextView hisItemDate = ViewBindings.findChildViewById(rootView, id);
            if (hisItemDate == null) {
                break missingId;
            }

            id = R.id.his_item_distance;
            TextView hisItemDistance = ViewBindings.findChildViewById(rootView, id);
            if (hisItemDistance == null) {
                break missingId;
            }

            id = R.id.his_item_kcal;
            TextView hisItemKcal = ViewBindings.findChildViewById(rootView, id);
            if (hisItemKcal == null) {
                break missingId;
            }

            id = R.id.his_item_time;
            TextView hisItemTime = ViewBindings.findChildViewById(rootView, id);
            if (hisItemTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this throws ClassCastException.
            return new RunHisItemBinding((LinearLayout) rootView, hisItemDate, hisItemDistance,
                    hisItemKcal, hisItemTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of the heartfragment_activity_layout resource in typed fields so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * finds each required child by id, wraps the included top bar in its own binding, and builds one
 * binding whose references never change; bind can also be called on a tree inflated elsewhere. A
 * child missing from the tree makes bind throw rather than return a half-filled binding.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class HeartfragmentActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding built from the view found under R.id.common_topbar, so the top bar's own
     * children are reached through it rather than through this class.
     */
    @NonNull
    public final CommonTopbarBinding commonTopbar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RadioButton radioDay;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioMonth;

    @NonNull
    public final RadioButton radioWeek;

    /**
     * Same object as rootView, exposed publicly under the id-derived name; bind fills both from
     * one cast of the root.
     */
    @NonNull
    public final RelativeLayout root;

    private HeartfragmentActivityLayoutBinding(@NonNull RelativeLayout rootView,
                                               @NonNull CommonTopbarBinding commonTopbar, @NonNull FrameLayout frame,
                                               @NonNull RadioButton radioDay, @NonNull RadioGroup radioGroup,
                                               @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
                                               @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.commonTopbar = commonTopbar;
        this.frame = frame;
        this.radioDay = radioDay;
        this.radioGroup = radioGroup;
        this.radioMonth = radioMonth;
        this.radioWeek = radioWeek;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeartfragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeartfragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below; passing the parent
        // still lets the inflater build layout params for it. When attachToParent is true, parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.heartfragment_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeartfragmentActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id in the shared variable, so when a lookup returns
            // null and breaks out, the code after the block reports exactly that id; lookups run
            // in this order and only the first missing one is reported.
            id = R.id.common_topbar;
            View commonTopbar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopbar == null) {
                break missingId;
            }
            CommonTopbarBinding binding_commonTopbar = CommonTopbarBinding.bind(commonTopbar);

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.radio_day;
            RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
            if (radioDay == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_month;
            RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
            if (radioMonth == null) {
                break missingId;
            }

            id = R.id.radio_week;
            RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
            if (radioWeek == null) {
                break missingId;
            }

            // Assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all six lookups have succeeded.
            RelativeLayout root = (RelativeLayout) rootView;

            return new HeartfragmentActivityLayoutBinding((RelativeLayout) rootView, binding_commonTopbar, frame,
                    radioDay, radioGroup, radioMonth, radioWeek, root);
        }
        // Reached only through a break; turns the numeric id into its package:type/entry resource
        // name, so a failed radio_week lookup leaves id equal to R.id.radio_week and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

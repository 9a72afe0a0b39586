/*
 * Gives typed access to the views of heartreatedet_activity_layout: three text views, a frame, a
 * linear layout, a nested title binding, and the root. The inflate overloads create the tree and
 * pass it to bind, which resolves every child by id in a fixed order and fails on the first one
 * absent. The resulting binding holds fixed references and keeps no other state.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class HeartreatedetActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView day;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView month;

    /**
     * Same RelativeLayout instance as rootView; bind derives both from one cast of the root.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Binding for the included title layout, built from the view found under R.id.title.
     */
    @NonNull
    public final EcgActivityTitleBinding title;

    @NonNull
    public final TextView week;

    private HeartreatedetActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
                                               @NonNull FrameLayout frame, @NonNull LinearLayout linearLayout, @NonNull TextView month,
                                               @NonNull RelativeLayout root, @NonNull EcgActivityTitleBinding title, @NonNull TextView week) {
        this.rootView = rootView;
        this.day = day;
        this.frame = frame;
        this.linearLayout = linearLayout;
        this.month = month;
        this.root = root;
        this.title = title;
        this.week = week;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeartreatedetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeartreatedetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation; when it is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.heartreatedet_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeartreatedetActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the id that was
        // searched for, which the code after the block turns into the error message.
        missingId: {
            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            // The cast happens before the title lookup, so a root that is not a RelativeLayout
            // throws ClassCastException even when title or week is also missing.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title child is found as a plain View and handed to EcgActivityTitleBinding.bind,
            // which resolves the children of the included layout.
            EcgActivityTitleBinding binding_title = EcgActivityTitleBinding.bind(title);

            id = R.id.week;
            TextView week = ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }

            return new HeartreatedetActivityLayoutBinding((RelativeLayout) rootView, day, frame, linearLayout, month,
                    root, binding_title, week);
        }
        // Only reached by a break; the resource name makes the exception message point at the
        // missing view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_groupmemberhealthdatadetail layout: its root
 * LinearLayout, two plain Views, a RecyclerView, a TopBar and four TextViews. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind finds every
 * required child before the private constructor runs, so a returned binding holds no null field.
 * It throws as soon as one id is missing.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityGroupmemberhealthdatadetailBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; typed as LinearLayout because bind casts the given
     * root to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TopBar mTopBar;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvTitle;

    private ActivityGroupmemberhealthdatadetailBinding(@NonNull LinearLayout rootView1,
            @NonNull View line1, @NonNull View line2, @NonNull RecyclerView mRecyclerView,
            @NonNull TopBar mTopBar, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
            @NonNull TextView tvLabel3, @NonNull TextView tvTitle) {
        this.rootView = rootView1;
        this.line1 = line1;
        this.line2 = line2;
        this.mRecyclerView = mRecyclerView;
        this.mTopBar = mTopBar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupmemberhealthdatadetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupmemberhealthdatadetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the layout's own
        // root is returned. Attaching is done by hand just below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_groupmemberhealthdatadetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupmemberhealthdatadetailBinding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Every lookup writes its id before searching, so a break out of this labelled block
        // leaves id naming the missing view. Lookups run in a fixed order, so if line1 and
        // tv_title are both absent, only line1 is reported.
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView1, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView1, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView1, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTopBar;
            TopBar mTopBar = ViewBindings.findChildViewById(rootView1, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.tv_label1;
            TextView tvLabel1 = ViewBindings.findChildViewById(rootView1, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView1, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_label3;
            TextView tvLabel3 = ViewBindings.findChildViewById(rootView1, id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView1, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new ActivityGroupmemberhealthdatadetailBinding((LinearLayout) rootView1, line1,
                    line2, mRecyclerView, mTopBar, tvLabel1, tvLabel2, tvLabel3, tvTitle);
        }
        // getResourceName gives the package:type/entry form of the id, so a missing tv_title
        // yields a message ending in id/tv_title rather than a bare number.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_groupsetting22 layout: the root LinearLayout, a
 * nested LinearLayout, a TopBar and two TextViews. Both inflate overloads lead to bind. bind
 * checks the four children in order and builds the binding only when all exist; otherwise it
 * throws with the first missing id.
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
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityGroupsetting22Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTransfer;

    @NonNull
    public final TopBar mTopBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvNext;

    /**
     * Private, so every instance comes from bind with views already known to be non-null.
     */
    private ActivityGroupsetting22Binding(@NonNull LinearLayout rootView1,
            @NonNull LinearLayout llTransfer, @NonNull TopBar mTopBar, @NonNull TextView tv1,
            @NonNull TextView tvNext) {
        this.rootView = rootView1;
        this.llTransfer = llTransfer;
        this.mTopBar = mTopBar;
        this.tv1 = tv1;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupsetting22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupsetting22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself is returned and the parent only shapes its
        // layout params. The attach below needs a non-null parent when it is requested.
        View root = inflater.inflate(R.layout.activity_groupsetting22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupsetting22Binding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that was not
        // found, for example ll_transfer if that view is absent.
        missingId: {
            id = R.id.ll_transfer;
            LinearLayout llTransfer = ViewBindings.findChildViewById(rootView1, id);
            if (llTransfer == null) {
                break missingId;
            }

            id = R.id.mTopBar;
            TopBar mTopBar = ViewBindings.findChildViewById(rootView1, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView1, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView1, id);
            if (tvNext == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityGroupsetting22Binding((LinearLayout) rootView1, llTransfer, mTopBar,
                    tv1, tvNext);
        }
        // getResourceName turns the id into a readable name for the NullPointerException message.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

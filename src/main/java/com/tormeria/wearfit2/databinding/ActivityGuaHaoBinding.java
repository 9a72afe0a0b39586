/*
 * Gives typed access to the views of the activity_gua_hao layout: the root LinearLayout, a Toolbar
 * and a TextView. inflate passes the inflated root to bind, which finds the two children in order
 * and throws with the first missing id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityGuaHaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind sets it to the root itself, so container and getRoot return the
     * same view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityGuaHaoBinding(@NonNull LinearLayout rootView1, @NonNull LinearLayout container,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView1;
        this.container = container;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuaHaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuaHaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gua_hao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuaHaoBinding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        missingId: {
            // The root is used as container without any lookup, so no id is set here and container
            // can never be the one reported missing. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            LinearLayout container = (LinearLayout) rootView1;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView1, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView1, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ActivityGuaHaoBinding((LinearLayout) rootView1, container, toolbar,
                    toolbarTitle);
        }
        // id holds whichever of toolbar or toolbar_title was searched last before the break, so
        // that name goes into the message.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

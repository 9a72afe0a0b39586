/*
 * Gives typed access to the views of the activity_groupmemberpermission layout: the root
 * LinearLayout, three nested LinearLayouts, three Switches, a TopBar and three TextViews. inflate
 * inflates the layout without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind looks up all ten children in a fixed order and builds the binding only when every one is
 * present, so callers can use each public field without null checks. A missing child ends the
 * lookup with a NullPointerException naming its id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityGroupmemberpermissionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final Switch mSwitch1;

    @NonNull
    public final Switch mSwitch2;

    @NonNull
    public final Switch mSwitch3;

    @NonNull
    public final TopBar mTopBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private ActivityGroupmemberpermissionBinding(@NonNull LinearLayout rootView1,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull Switch mSwitch1, @NonNull Switch mSwitch2, @NonNull Switch mSwitch3,
            @NonNull TopBar mTopBar, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3) {
        this.rootView = rootView1;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.mSwitch1 = mSwitch1;
        this.mSwitch2 = mSwitch2;
        this.mSwitch3 = mSwitch3;
        this.mTopBar = mTopBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupmemberpermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching, for callers that
        // place the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupmemberpermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // root itself is returned. addView then attaches it only on request, and fails if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_groupmemberpermission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupmemberpermissionBinding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Each step sets id first, so when a lookup returns null the break leaves id pointing at
        // that child. If ll2 and tv3 are both absent, ll2 is reported because it is checked
        // earlier.
        missingId: {
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView1, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView1, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView1, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.mSwitch1;
            Switch mSwitch1 = ViewBindings.findChildViewById(rootView1, id);
            if (mSwitch1 == null) {
                break missingId;
            }

            id = R.id.mSwitch2;
            Switch mSwitch2 = ViewBindings.findChildViewById(rootView1, id);
            if (mSwitch2 == null) {
                break missingId;
            }

            id = R.id.mSwitch3;
            Switch mSwitch3 = ViewBindings.findChildViewById(rootView1, id);
            if (mSwitch3 == null) {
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

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView1, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView1, id);
            if (tv3 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityGroupmemberpermissionBinding((LinearLayout) rootView1, ll1, ll2, ll3,
                    mSwitch1, mSwitch2, mSwitch3, mTopBar, tv1, tv2, tv3);
        }
        // Converts the numeric id into its resource name, so the message reads like id/mSwitch2
        // instead of an integer.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

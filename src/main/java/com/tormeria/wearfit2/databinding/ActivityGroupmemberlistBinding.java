/*
 * Gives typed access to the views of the activity_groupmemberlist layout: the root LinearLayout,
 * an IndexBar, a RecyclerView, a TopBar and a TextView. The inflate overloads inflate the layout
 * and pass it to bind. bind looks up the four children in order and builds the binding only once
 * all are found; otherwise it throws with the name of the first missing id.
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
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;

public final class ActivityGroupmemberlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TopBar mTopBar;

    @NonNull
    public final TextView tvSideBarHint;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityGroupmemberlistBinding(@NonNull LinearLayout rootView1,
            @NonNull IndexBar indexBar, @NonNull RecyclerView mRecyclerView,
            @NonNull TopBar mTopBar, @NonNull TextView tvSideBarHint) {
        this.rootView = rootView1;
        this.indexBar = indexBar;
        this.mRecyclerView = mRecyclerView;
        this.mTopBar = mTopBar;
        this.tvSideBarHint = tvSideBarHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupmemberlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupmemberlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only. Attaching happens below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_groupmemberlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupmemberlistBinding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        // id always holds the id last searched, so breaking out of this block reports exactly the
        // child that failed. For example, indexBar is reported when the layout lacks it, before
        // the later ids are checked.
        missingId: {
            id = R.id.indexBar;
            IndexBar indexBar = ViewBindings.findChildViewById(rootView1, id);
            if (indexBar == null) {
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

            id = R.id.tvSideBarHint;
            TextView tvSideBarHint = ViewBindings.findChildViewById(rootView1, id);
            if (tvSideBarHint == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if the layout root is
            // another type.
            return new ActivityGroupmemberlistBinding((LinearLayout) rootView1, indexBar,
                    mRecyclerView, mTopBar, tvSideBarHint);
        }
        // The resource name, not the raw integer, goes into the NullPointerException message.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the step-data layout so callers reach its back arrow image and its RecyclerView as fields.
 * inflate creates the tree from the layout resource and passes it to bind. bind finds both
 * children by ID, the arrow first, and either builds the holder or throws a NullPointerException
 * with the name of the first missing ID.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

/**
 * 计步数据页对应的 ViewBinding 类
 * 功能：计步数据页的视图绑定工具
 */
public final class ActivityStepDataBinding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * Found below the root by the ID named mRecyclerView; the field keeps that name as it stands.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    private ActivityStepDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStepDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStepDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives the root suitable layout params; attaching is a
        // separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_step_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepDataBinding bind(@NonNull View rootView) {
        int id;
        // If back_arrow is missing, the RecyclerView is never searched for, and id still holds
        // back_arrow when the error message is built.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type fails here with
            // ClassCastException.
            return new ActivityStepDataBinding((LinearLayout) rootView, backArrow, mRecyclerView
          );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_switch_bg2 layout, exposing a title layout and a RecyclerView that sit below
 * a LinearLayout root. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds the view with ID common_title, then the list, and either builds the holder or throws
 * a NullPointerException naming the first ID not found.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

/**
 * 表盘风格切换页（样式2）对应的 ViewBinding 类
 * 功能：表盘风格切换页（样式2）的视图绑定工具
 */
public final class ActivitySwitchBg2Binding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayout commonTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private and reached only through bind, which guarantees that both views and the root are
     * non-null before the call.
     */
    private ActivitySwitchBg2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchBg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchBg2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to create the root's layout params; attaching is done
        // by hand below and fails on a null parent.
        View root = inflater.inflate(R.layout.activity_switch_bg2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchBg2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that view's ID, so the second lookup never
        // runs if common_title is missing.
        missingId: {
            id = R.id.common_title;
            CommonTitleLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another top-level type throws
            // ClassCastException here.
            return new ActivitySwitchBg2Binding((LinearLayout) rootView, commonTitle, recyclerView
          );
        }
        // Turns the integer ID into its resource name so the exception shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

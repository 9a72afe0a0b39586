/*
 * Binds the activity_switch_bg layout, exposing a title layout and a GridView under a LinearLayout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind looks up
 * common_title and then gridView_biao, and either constructs the holder or throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

/**
 * 表盘风格切换页对应的 ViewBinding 类
 * 功能：表盘风格切换页的视图绑定工具
 */
public final class ActivitySwitchBgBinding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayout commonTitle;

    @NonNull
    public final GridView gridViewBiao;

    /**
     * Only bind calls this, after both lookups returned views, so neither public field is ever
     * null.
     */
    private ActivitySwitchBgBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitle, @NonNull GridView gridViewBiao) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.gridViewBiao = gridViewBiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root receive layout params from it; attaching is separate
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_switch_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchBgBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means a break always reports the lookup that failed; if
        // common_title is absent, the grid is never searched for.
        missingId: {
            id = R.id.common_title;
            CommonTitleLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.gridView_biao;
            GridView gridViewBiao = ViewBindings.findChildViewById(rootView, id);
            if (gridViewBiao == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here
            // rather than the missing-view error.
            return new ActivitySwitchBgBinding((LinearLayout) rootView, commonTitle, gridViewBiao
          );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

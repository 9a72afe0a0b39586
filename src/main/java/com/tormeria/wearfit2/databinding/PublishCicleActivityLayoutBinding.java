/*
 * Binds the publish_cicle_activity_layout layout, whose LinearLayout root holds one required
 * ImageView. inflate creates the view tree and optionally adds it to a parent. bind then looks up
 * imggeview_publish and builds the binding, throwing if that view is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class PublishCicleActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imggeviewPublish;

    private PublishCicleActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imggeviewPublish) {
        this.rootView = rootView;
        this.imggeviewPublish = imggeviewPublish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishCicleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishCicleActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params, and attachToParent true requires it to be
        // non-null for addView.
        View root = inflater.inflate(R.layout.publish_cicle_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishCicleActivityLayoutBinding bind(@NonNull View rootView) {
        // With a single required view, the missing-id case is thrown inline instead of through a
        // labeled block.
        int id = R.id.imggeview_publish;
        ImageView imggeviewPublish = ViewBindings.findChildViewById(rootView, id);
        if (imggeviewPublish == null) {
            // getResourceName gives the readable resource name of the missing id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // ClassCastException here if rootView is not a LinearLayout.
        return new PublishCicleActivityLayoutBinding((LinearLayout) rootView, imggeviewPublish);
    }
}

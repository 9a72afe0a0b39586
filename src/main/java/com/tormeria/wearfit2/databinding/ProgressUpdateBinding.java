/*
 * Binds the progress_update layout, a RelativeLayout root holding two TextViews and a ProgressBar,
 * to typed fields. The inflate overloads inflate the layout, optionally add it to a parent and
 * then defer to bind. bind resolves the three views in a fixed order and fails with the first
 * missing id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ProgressUpdateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView apkDownload;

    @NonNull
    public final TextView precent;

    @NonNull
    public final ProgressBar progressUpdate;

    /**
     * Private, so only bind creates instances, and only after all three lookups succeed.
     */
    private ProgressUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView apkDownload,
            @NonNull TextView precent, @NonNull ProgressBar progressUpdate) {
        this.rootView = rootView;
        this.apkDownload = apkDownload;
        this.precent = precent;
        this.progressUpdate = progressUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. The add happens separately and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run apk_download, then precent, then progress_update. If precent is missing, id
        // still holds its value when the block is left, so the message names precent even if
        // progress_update is also absent.
        missingId: {
            id = R.id.apk_download;
            TextView apkDownload = ViewBindings.findChildViewById(rootView, id);
            if (apkDownload == null) {
                break missingId;
            }

            id = R.id.precent;
            TextView precent = ViewBindings.findChildViewById(rootView, id);
            if (precent == null) {
                break missingId;
            }

            id = R.id.progress_update;
            ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
            if (progressUpdate == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ProgressUpdateBinding((RelativeLayout) rootView, apkDownload, precent,
                    progressUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

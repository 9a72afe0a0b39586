/*
 * Gives typed access to the views of the activity_health_count layout: the root LinearLayout, a
 * Toolbar, a TextView and a WebView. The inflate overloads inflate the layout, optionally attach
 * it, and pass it to bind. bind builds the binding only after finding all three children.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityHealthCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind calls it, after each child lookup has returned non-null.
     */
    private ActivityHealthCountBinding(@NonNull LinearLayout rootView1, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull WebView webView) {
        this.rootView = rootView1;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the root itself is returned and the parent, if any, only shapes
        // layout params. addView below requires the parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_health_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCountBinding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Order matters for the error: toolbar is checked first, so if both toolbar and webView
        // are absent, the message names toolbar.
        missingId: {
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

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView1, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new ActivityHealthCountBinding((LinearLayout) rootView1, toolbar, toolbarTitle,
                    webView);
        }
        // A missing webView, for example, produces a message ending in id/webView.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

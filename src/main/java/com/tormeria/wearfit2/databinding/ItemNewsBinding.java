/*
 * Gives typed access to the item_news layout: an ImageView and five TextViews, held with the
 * LinearLayout root. Both inflate overloads end in bind, which resolves the children in a fixed
 * order and fails fast on the first one not found, so a constructed binding always has every field
 * set. The constructor is private, so bind is the only way to build one.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNewsPic;

    @NonNull
    public final TextView tvNewsClassName;

    @NonNull
    public final TextView tvNewsCollection;

    @NonNull
    public final TextView tvNewsReply;

    @NonNull
    public final TextView tvNewsTime;

    @NonNull
    public final TextView tvNewsTitle;

    private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsPic,
            @NonNull TextView tvNewsClassName, @NonNull TextView tvNewsCollection,
            @NonNull TextView tvNewsReply, @NonNull TextView tvNewsTime,
            @NonNull TextView tvNewsTitle) {
        this.rootView = rootView;
        this.ivNewsPic = ivNewsPic;
        this.tvNewsClassName = tvNewsClassName;
        this.tvNewsCollection = tvNewsCollection;
        this.tvNewsReply = tvNewsReply;
        this.tvNewsTime = tvNewsTime;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, and the parent only supplies layout
        // parameters here.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // Lookups run in field order. The block is left early by break on the first null, and the
        // statement after the block turns id into a message. Example: with iv_news_pic and
        // tv_news_className present but tv_news_collection absent, id ends as
        // R.id.tv_news_collection and the exception names it.
        missingId: {
            id = R.id.iv_news_pic;
            ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.tv_news_className;
            TextView tvNewsClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsClassName == null) {
                break missingId;
            }

            id = R.id.tv_news_collection;
            TextView tvNewsCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsCollection == null) {
                break missingId;
            }

            id = R.id.tv_news_reply;
            TextView tvNewsReply = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsReply == null) {
                break missingId;
            }

            id = R.id.tv_news_time;
            TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemNewsBinding((LinearLayout) rootView, ivNewsPic, tvNewsClassName,
                    tvNewsCollection, tvNewsReply, tvNewsTime, tvNewsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_news_comment layout in typed fields: three TextViews and an ImageView, plus the
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in turn and either builds the binding or throws naming the first missing id.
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

public final class ItemNewsCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCommentContent;

    @NonNull
    public final TextView itemCommentName;

    @NonNull
    public final ImageView itemCommentPic;

    @NonNull
    public final TextView itemCommentTime;

    private ItemNewsCommentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCommentContent, @NonNull TextView itemCommentName,
            @NonNull ImageView itemCommentPic, @NonNull TextView itemCommentTime) {
        this.rootView = rootView;
        this.itemCommentContent = itemCommentContent;
        this.itemCommentName = itemCommentName;
        this.itemCommentPic = itemCommentPic;
        this.itemCommentTime = itemCommentTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller adds getRoot to a container if it is to be
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching follows only when requested.
        // This way bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_news_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsCommentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // If two views are absent, only the earlier one in this order is reported. For example,
        // missing item_comment_name and item_comment_time reports item_comment_name.
        missingId: {
            id = R.id.item_comment_content;
            TextView itemCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentContent == null) {
                break missingId;
            }

            id = R.id.item_comment_name;
            TextView itemCommentName = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentName == null) {
                break missingId;
            }

            id = R.id.item_comment_pic;
            ImageView itemCommentPic = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentPic == null) {
                break missingId;
            }

            id = R.id.item_comment_time;
            TextView itemCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentTime == null) {
                break missingId;
            }

            return new ItemNewsCommentBinding((LinearLayout) rootView, itemCommentContent,
                    itemCommentName, itemCommentPic, itemCommentTime);
        }
        // rootView.getResources supplies the Resources used to map id to its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the qingyou_activity_layout layout to typed fields: nine required views under a
 * LinearLayout root, namely four ImageViews, four TextViews and a MyListView. Both inflate
 * overloads funnel into bind, which resolves the views one by one in declaration order. bind then
 * either builds the binding through the private constructor or throws, naming the first view it
 * could not find. Once built, the fields are final and refer to the views inside the tree that
 * getRoot returns.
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
import com.tormeria.wearfit2.view.MyListView;

public final class QingyouActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionbarImg;

    @NonNull
    public final TextView actionbarTitle;

    @NonNull
    public final ImageView collectionIamgeview;

    @NonNull
    public final TextView collectionTextview;

    @NonNull
    public final ImageView dianzanIamgeview;

    @NonNull
    public final TextView dianzanTextview;

    @NonNull
    public final ImageView iamgeviewComment;

    /**
     * Declared as the app's MyListView, so the view at lv_comment must be that class or a subclass
     * of it.
     */
    @NonNull
    public final MyListView lvComment;

    @NonNull
    public final TextView textviewComment;

    /**
     * Private, so instances come only from bind, and no field can be null.
     */
    private QingyouActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionbarImg, @NonNull TextView actionbarTitle,
            @NonNull ImageView collectionIamgeview, @NonNull TextView collectionTextview,
            @NonNull ImageView dianzanIamgeview, @NonNull TextView dianzanTextview,
            @NonNull ImageView iamgeviewComment, @NonNull MyListView lvComment,
            @NonNull TextView textviewComment) {
        this.rootView = rootView;
        this.actionbarImg = actionbarImg;
        this.actionbarTitle = actionbarTitle;
        this.collectionIamgeview = collectionIamgeview;
        this.collectionTextview = collectionTextview;
        this.dianzanIamgeview = dianzanIamgeview;
        this.dianzanTextview = dianzanTextview;
        this.iamgeviewComment = iamgeviewComment;
        this.lvComment = lvComment;
        this.textviewComment = textviewComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QingyouActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QingyouActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false lets the inflater build the root's layout params
        // from parent. Attachment, if requested, is the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.qingyou_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QingyouActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared throw. Because id
        // is reassigned before each search, it holds the first failing id. Example: if
        // collection_textview and lv_comment are both missing, the search stops at
        // collection_textview and never reaches lv_comment.
        missingId: {
            id = R.id.actionbar_img;
            ImageView actionbarImg = ViewBindings.findChildViewById(rootView, id);
            if (actionbarImg == null) {
                break missingId;
            }

            id = R.id.actionbar_title;
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }

            id = R.id.collection_iamgeview;
            ImageView collectionIamgeview = ViewBindings.findChildViewById(rootView, id);
            if (collectionIamgeview == null) {
                break missingId;
            }

            id = R.id.collection_textview;
            TextView collectionTextview = ViewBindings.findChildViewById(rootView, id);
            if (collectionTextview == null) {
                break missingId;
            }

            id = R.id.dianzan_iamgeview;
            ImageView dianzanIamgeview = ViewBindings.findChildViewById(rootView, id);
            if (dianzanIamgeview == null) {
                break missingId;
            }

            id = R.id.dianzan_textview;
            TextView dianzanTextview = ViewBindings.findChildViewById(rootView, id);
            if (dianzanTextview == null) {
                break missingId;
            }

            id = R.id.iamgeview_comment;
            ImageView iamgeviewComment = ViewBindings.findChildViewById(rootView, id);
            if (iamgeviewComment == null) {
                break missingId;
            }

            id = R.id.lv_comment;
            // findChildViewById is generic, so a view of another class at this id throws
            // ClassCastException on this assignment rather than returning null.
            MyListView lvComment = ViewBindings.findChildViewById(rootView, id);
            if (lvComment == null) {
                break missingId;
            }

            id = R.id.textview_comment;
            TextView textviewComment = ViewBindings.findChildViewById(rootView, id);
            if (textviewComment == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and any other root type throws
            // ClassCastException.
            return new QingyouActivityLayoutBinding((LinearLayout) rootView, actionbarImg,
                    actionbarTitle, collectionIamgeview, collectionTextview, dianzanIamgeview,
                    dianzanTextview, iamgeviewComment, lvComment, textviewComment);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

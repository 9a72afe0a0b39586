/*
 * Binds the qingyouquan_adapter_layout layout to typed fields: eleven required views under a
 * LinearLayout root, namely five ImageViews, five TextViews and one nested LinearLayout. The
 * inflate overloads create the tree and hand it to bind, which resolves the views in declaration
 * order. bind builds the binding only when every lookup succeeds, and otherwise throws naming the
 * first absent id. Callers reach the views through the final fields and the root through getRoot.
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

public final class QingyouquanAdapterLayoutBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, which getRoot returns unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView collectionIamgeview;

    @NonNull
    public final TextView collectionTextview;

    @NonNull
    public final ImageView dianzanIamgeview;

    @NonNull
    public final TextView dianzanTextview;

    @NonNull
    public final ImageView heandImageview;

    @NonNull
    public final ImageView iamgeviewComment;

    @NonNull
    public final TextView qingyUserName;

    @NonNull
    public final TextView showZhengwenContent;

    @NonNull
    public final ImageView showzhengweiImageview;

    @NonNull
    public final TextView textviewComment;

    /**
     * Typed as LinearLayout, so the view at user_name_linearlayout must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout userNameLinearlayout;

    /**
     * Private, so bind is the only caller, and it calls this only after all eleven lookups have
     * returned non-null.
     */
    private QingyouquanAdapterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView collectionIamgeview, @NonNull TextView collectionTextview,
            @NonNull ImageView dianzanIamgeview, @NonNull TextView dianzanTextview,
            @NonNull ImageView heandImageview, @NonNull ImageView iamgeviewComment,
            @NonNull TextView qingyUserName, @NonNull TextView showZhengwenContent,
            @NonNull ImageView showzhengweiImageview, @NonNull TextView textviewComment,
            @NonNull LinearLayout userNameLinearlayout) {
        this.rootView = rootView;
        this.collectionIamgeview = collectionIamgeview;
        this.collectionTextview = collectionTextview;
        this.dianzanIamgeview = dianzanIamgeview;
        this.dianzanTextview = dianzanTextview;
        this.heandImageview = heandImageview;
        this.iamgeviewComment = iamgeviewComment;
        this.qingyUserName = qingyUserName;
        this.showZhengwenContent = showZhengwenContent;
        this.showzhengweiImageview = showzhengweiImageview;
        this.textviewComment = textviewComment;
        this.userNameLinearlayout = userNameLinearlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QingyouquanAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QingyouquanAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root layout params suited to parent. The
        // add happens only below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qingyouquan_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QingyouquanAdapterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id, then breaks out of the block on null, so the throw
        // after the block reports the first missing view. Example: if heand_imageview is absent,
        // id is left at heand_imageview and the remaining six lookups never run. Reordering these
        // steps changes which id is reported when several views are missing.
        missingId: {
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

            id = R.id.heand_imageview;
            ImageView heandImageview = ViewBindings.findChildViewById(rootView, id);
            if (heandImageview == null) {
                break missingId;
            }

            id = R.id.iamgeview_comment;
            ImageView iamgeviewComment = ViewBindings.findChildViewById(rootView, id);
            if (iamgeviewComment == null) {
                break missingId;
            }

            id = R.id.qingy_user_name;
            TextView qingyUserName = ViewBindings.findChildViewById(rootView, id);
            if (qingyUserName == null) {
                break missingId;
            }

            id = R.id.show_zhengwen_content;
            TextView showZhengwenContent = ViewBindings.findChildViewById(rootView, id);
            if (showZhengwenContent == null) {
                break missingId;
            }

            id = R.id.showzhengwei_imageview;
            ImageView showzhengweiImageview = ViewBindings.findChildViewById(rootView, id);
            if (showzhengweiImageview == null) {
                break missingId;
            }

            id = R.id.textview_comment;
            TextView textviewComment = ViewBindings.findChildViewById(rootView, id);
            if (textviewComment == null) {
                break missingId;
            }

            id = R.id.user_name_linearlayout;
            // A view of a different class at this id throws ClassCastException on this assignment,
            // since the generic return is cast to the declared type.
            LinearLayout userNameLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameLinearlayout == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a LinearLayout.
            return new QingyouquanAdapterLayoutBinding((LinearLayout) rootView, collectionIamgeview,
                    collectionTextview, dianzanIamgeview, dianzanTextview, heandImageview,
                    iamgeviewComment, qingyUserName, showZhengwenContent, showzhengweiImageview,
                    textviewComment, userNameLinearlayout);
        }
        // getResourceName turns the int id into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the item_new_group layout so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind, which resolves
 * five child views by id, checks each is present, and stores them with the LinearLayout root in
 * final fields. Callers read the public fields after construction, and nothing here changes them
 * later.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemNewGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView selectStatus;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    private ItemNewGroupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemView,
            @NonNull ImageView ivAvatar, @NonNull ImageView selectStatus,
            @NonNull TextView tvIndex, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivAvatar = ivAvatar;
        this.selectStatus = selectStatus;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root is inflated without parent layout
        // parameters and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are generated for it.
        // Attaching happens separately below, so parent must be non-null whenever attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.item_new_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewGroupBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // A lookup that returns null breaks out of this block with id still holding that view's
        // id. For example, if select_status is absent, item_view and iv_avatar are found first and
        // the exception names select_status.
        missingId: {
            id = R.id.item_view;
            RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.select_status;
            ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
            if (selectStatus == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNewGroupBinding((LinearLayout) rootView, itemView, ivAvatar,
                    selectStatus, tvIndex, tvName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

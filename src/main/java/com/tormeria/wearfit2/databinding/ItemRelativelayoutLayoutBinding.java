/*
 * Binds the item_relativelayout_layout layout to typed fields for an ImageView, two TextViews and
 * the RelativeLayout root. Both inflate overloads pass the inflated root to bind, which finds the
 * three children by id and reuses the root itself as rlCommonItem. As a result, rootView and
 * rlCommonItem refer to the same object.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemRelativelayoutLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCommonRight;

    /**
     * Not a separate child: bind sets it to the same view as rootView, so changes made through
     * either field affect the one root layout.
     */
    @NonNull
    public final RelativeLayout rlCommonItem;

    @NonNull
    public final TextView tvDownCommonLeft;

    @NonNull
    public final TextView tvUpCommonLeft;

    private ItemRelativelayoutLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCommonRight, @NonNull RelativeLayout rlCommonItem,
            @NonNull TextView tvDownCommonLeft, @NonNull TextView tvUpCommonLeft) {
        this.rootView = rootView;
        this.ivCommonRight = ivCommonRight;
        this.rlCommonItem = rlCommonItem;
        this.tvDownCommonLeft = tvDownCommonLeft;
        this.tvUpCommonLeft = tvUpCommonLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRelativelayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelativelayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which
        // bind needs to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.item_relativelayout_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelativelayoutLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // Lookups run ivCommonRight first, then the two TextViews. The root is not looked up by
        // id, because findChildViewById searches only the views under rootView.
        missingId: {
            id = R.id.iv_common_right;
            ImageView ivCommonRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonRight == null) {
                break missingId;
            }

            // The root layout itself is the common item.
            RelativeLayout rlCommonItem = (RelativeLayout) rootView;

            id = R.id.tv_down_common_left;
            TextView tvDownCommonLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDownCommonLeft == null) {
                break missingId;
            }

            id = R.id.tv_up_common_left;
            TextView tvUpCommonLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvUpCommonLeft == null) {
                break missingId;
            }

            // The first and third arguments are the same root view. A root that is not a
            // RelativeLayout would already have failed at the earlier cast.
            return new ItemRelativelayoutLayoutBinding((RelativeLayout) rootView, ivCommonRight,
                    rlCommonItem, tvDownCommonLeft, tvUpCommonLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_popu_grid layout. inflate creates it, and bind finds its ImageView and TextView
 * children and keeps them with the LinearLayout root. A binding exists only when both children
 * were found, so the public fields are never null.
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

public final class ItemPopuGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemPopuGridPic;

    @NonNull
    public final TextView itemPopuGridText;

    private ItemPopuGridBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemPopuGridPic, @NonNull TextView itemPopuGridText) {
        this.rootView = rootView;
        this.itemPopuGridPic = itemPopuGridPic;
        this.itemPopuGridText = itemPopuGridText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopuGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without parent layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopuGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the item_popu_grid root itself, which is
        // what bind expects.
        View root = inflater.inflate(R.layout.item_popu_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopuGridBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // The image is checked before the text, so when both are missing only item_popu_grid_pic
        // appears in the exception.
        missingId: {
            id = R.id.item_popu_grid_pic;
            ImageView itemPopuGridPic = ViewBindings.findChildViewById(rootView, id);
            if (itemPopuGridPic == null) {
                break missingId;
            }

            id = R.id.item_popu_grid_text;
            TextView itemPopuGridText = ViewBindings.findChildViewById(rootView, id);
            if (itemPopuGridText == null) {
                break missingId;
            }

            // Reached only after both lookups returned non-null views. The root must be a
            // LinearLayout for the cast to succeed.
            return new ItemPopuGridBinding((LinearLayout) rootView, itemPopuGridPic,
                    itemPopuGridText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

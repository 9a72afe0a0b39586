/*
 * Binds the item_new_share layout. inflate creates it, and bind finds its single ImageView child
 * and pairs it with the LinearLayout root in an immutable binding.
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

public final class ItemNewShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemNewSharePic;

    private ItemNewShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemNewSharePic) {
        this.rootView = rootView;
        this.itemNewSharePic = itemNewSharePic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_share, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewShareBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.item_new_share_pic;
            ImageView itemNewSharePic = ViewBindings.findChildViewById(rootView, id);
            if (itemNewSharePic == null) {
                break missingId;
            }

            return new ItemNewShareBinding((LinearLayout) rootView, itemNewSharePic);
        }
        // Reached only through break, so id holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_rank_list layout, keeping its RelativeLayout root and one TextView child, tvBu.
 * bind finds tvBu by id after either inflate overload creates the view tree.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemRankListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBu;

    private ItemRankListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBu) {
        this.rootView = rootView;
        this.tvBu = tvBu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank_list, parent, false);
        if (attachToParent) {
            // Calling addView on a null parent throws, so attachToParent true needs a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // Only one lookup guards this block. If tv_bu is absent, id stays R.id.tv_bu and the code
        // after the block reports it.
        missingId: {
            id = R.id.tv_bu;
            TextView tvBu = ViewBindings.findChildViewById(rootView, id);
            if (tvBu == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ItemRankListBinding((RelativeLayout) rootView, tvBu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_paihangbang layout, whose root is a RelativeLayout, to typed fields for two
 * ImageViews and four TextViews. Inflation and binding follow one path: either inflate overload
 * inflates the layout and calls bind, which finds each child by id and builds the binding only
 * when all six exist. getRoot returns the RelativeLayout root.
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

public final class ItemPaihangbangBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dianzan;

    @NonNull
    public final ImageView dianzanIamge;

    @NonNull
    public final ImageView mAvatar;

    @NonNull
    public final TextView mNonstopNum;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView paiming;

    private ItemPaihangbangBinding(@NonNull RelativeLayout rootView, @NonNull TextView dianzan,
            @NonNull ImageView dianzanIamge, @NonNull ImageView mAvatar,
            @NonNull TextView mNonstopNum, @NonNull TextView name, @NonNull TextView paiming) {
        this.rootView = rootView;
        this.dianzan = dianzan;
        this.dianzanIamge = dianzanIamge;
        this.mAvatar = mAvatar;
        this.mNonstopNum = mNonstopNum;
        this.name = name;
        this.paiming = paiming;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaihangbangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaihangbangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching means the returned view is the
        // item_paihangbang root itself, which bind then casts to RelativeLayout.
        View root = inflater.inflate(R.layout.item_paihangbang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaihangbangBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be named in the exception.
        int id;
        // Six lookups run in the order dianzan, dianzan_iamge, mAvatar, mNonstopNum, name,
        // paiming. The first null jumps past the return with id still set. For example, a missing
        // mNonstopNum after three found views leaves id as R.id.mNonstopNum.
        missingId: {
            id = R.id.dianzan;
            TextView dianzan = ViewBindings.findChildViewById(rootView, id);
            if (dianzan == null) {
                break missingId;
            }

            id = R.id.dianzan_iamge;
            ImageView dianzanIamge = ViewBindings.findChildViewById(rootView, id);
            if (dianzanIamge == null) {
                break missingId;
            }

            id = R.id.mAvatar;
            ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mAvatar == null) {
                break missingId;
            }

            id = R.id.mNonstopNum;
            TextView mNonstopNum = ViewBindings.findChildViewById(rootView, id);
            if (mNonstopNum == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.paiming;
            TextView paiming = ViewBindings.findChildViewById(rootView, id);
            if (paiming == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when bind is given a root that is not a
            // RelativeLayout, even if all six children are present.
            return new ItemPaihangbangBinding((RelativeLayout) rootView, dianzan, dianzanIamge,
                    mAvatar, mNonstopNum, name, paiming);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // concat builds the message from the resolved name, and the exception propagates to
        // whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

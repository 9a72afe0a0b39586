/*
 * Gives typed access to the views of the popup_menu layout. Both inflate overloads end in bind.
 * bind finds one ImageView, one RelativeLayout and four LinearLayouts under the root, casts the
 * root to LinearLayout and passes them all to the private constructor. An instance therefore
 * exists only once every required view was found, and getRoot returns that root.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView popIvImg;

    @NonNull
    public final RelativeLayout popRlClick;

    @NonNull
    public final LinearLayout test6;

    @NonNull
    public final LinearLayout test7;

    @NonNull
    public final LinearLayout test8;

    @NonNull
    public final LinearLayout test9;

    private PopupMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView popIvImg,
            @NonNull RelativeLayout popRlClick, @NonNull LinearLayout test6,
            @NonNull LinearLayout test7, @NonNull LinearLayout test8,
            @NonNull LinearLayout test9) {
        this.rootView = rootView;
        this.popIvImg = popIvImg;
        this.popRlClick = popRlClick;
        this.test6 = test6;
        this.test7 = test7;
        this.test8 = test8;
        this.test9 = test9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a root that has no parent layout params and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's layout params from it,
        // while the add is done below. attachToParent true needs a non-null parent, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching and breaks out on the first null, so at the
        // throw id names the first missing view. Example: if pop_rl_click and test8 are both
        // absent, only pop_rl_click is reported.
        missingId: {
            id = R.id.pop_iv_img;
            ImageView popIvImg = ViewBindings.findChildViewById(rootView, id);
            if (popIvImg == null) {
                break missingId;
            }

            id = R.id.pop_rl_click;
            RelativeLayout popRlClick = ViewBindings.findChildViewById(rootView, id);
            if (popRlClick == null) {
                break missingId;
            }

            id = R.id.test6;
            LinearLayout test6 = ViewBindings.findChildViewById(rootView, id);
            if (test6 == null) {
                break missingId;
            }

            id = R.id.test7;
            LinearLayout test7 = ViewBindings.findChildViewById(rootView, id);
            if (test7 == null) {
                break missingId;
            }

            id = R.id.test8;
            LinearLayout test8 = ViewBindings.findChildViewById(rootView, id);
            if (test8 == null) {
                break missingId;
            }

            id = R.id.test9;
            LinearLayout test9 = ViewBindings.findChildViewById(rootView, id);
            if (test9 == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new PopupMenuBinding((LinearLayout) rootView, popIvImg, popRlClick, test6, test7,
                    test8, test9);
        }
        // Converts the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

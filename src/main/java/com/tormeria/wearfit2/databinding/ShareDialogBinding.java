/*
 * Binds the share_dialog layout to typed fields: seven required views under a LinearLayout root,
 * namely two ImageViews, four TextViews and a nested LinearLayout. Both inflate overloads finish
 * in bind, which looks the views up in field order. bind either builds the binding or throws with
 * the first missing id, and the fields then refer to the views inside the tree that getRoot
 * returns.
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

public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView map;

    @NonNull
    public final TextView queZheng;

    @NonNull
    public final LinearLayout shareLl;

    @NonNull
    public final TextView siWang;

    @NonNull
    public final TextView yiqingTime;

    @NonNull
    public final TextView zhiYu;

    /**
     * Private, so it is reached only from bind, once all seven views exist.
     */
    private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull ImageView map, @NonNull TextView queZheng, @NonNull LinearLayout shareLl,
            @NonNull TextView siWang, @NonNull TextView yiqingTime, @NonNull TextView zhiYu) {
        this.rootView = rootView;
        this.close = close;
        this.map = map;
        this.queZheng = queZheng;
        this.shareLl = shareLl;
        this.siWang = siWang;
        this.yiqingTime = yiqingTime;
        this.zhiYu = zhiYu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from it.
        // Adding is a separate step, and attachToParent true calls addView on parent, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup, and the block is left on the first null, so
        // the throw names the first missing view. Example: if map is absent, close was already
        // found, and the message reports map even when later ids are missing too.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.map;
            ImageView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.queZheng;
            TextView queZheng = ViewBindings.findChildViewById(rootView, id);
            if (queZheng == null) {
                break missingId;
            }

            id = R.id.share_ll;
            LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
            if (shareLl == null) {
                break missingId;
            }

            id = R.id.siWang;
            TextView siWang = ViewBindings.findChildViewById(rootView, id);
            if (siWang == null) {
                break missingId;
            }

            id = R.id.yiqing_time;
            TextView yiqingTime = ViewBindings.findChildViewById(rootView, id);
            if (yiqingTime == null) {
                break missingId;
            }

            id = R.id.zhiYu;
            TextView zhiYu = ViewBindings.findChildViewById(rootView, id);
            if (zhiYu == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ShareDialogBinding((LinearLayout) rootView, close, map, queZheng, shareLl, siWang,
                    yiqingTime, zhiYu);
        }
        // Converts the failed int id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

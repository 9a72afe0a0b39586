/*
 * Binds the scan_activity layout. Its ScannerView and TextureView are inflated directly into a
 * parent supplied by the caller, and that parent then serves as the binding's root. inflate
 * therefore always attaches and requires a parent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.quanzi.scan.ScannerView;

public final class ScanActivityBinding implements ViewBinding {
    /**
     * Declared as a plain View because bind stores whatever view it is given, with no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ScannerView scanActivityMask;

    @NonNull
    public final TextureView scanActivityPreview;

    private ScanActivityBinding(@NonNull View rootView, @NonNull ScannerView scanActivityMask,
            @NonNull TextureView scanActivityPreview) {
        this.rootView = rootView;
        this.scanActivityMask = scanActivityMask;
        this.scanActivityPreview = scanActivityPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so a null parent is rejected here
        // explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root adds the inflated content to parent, so
        // the views end up under parent.
        inflater.inflate(R.layout.scan_activity, parent);
        // bind searches under parent, which also becomes the root that getRoot returns.
        return bind(parent);
    }

    @NonNull
    public static ScanActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scan_activity_mask;
            ScannerView scanActivityMask = ViewBindings.findChildViewById(rootView, id);
            if (scanActivityMask == null) {
                break missingId;
            }

            id = R.id.scan_activity_preview;
            TextureView scanActivityPreview = ViewBindings.findChildViewById(rootView, id);
            if (scanActivityPreview == null) {
                break missingId;
            }

            return new ScanActivityBinding(rootView, scanActivityMask, scanActivityPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

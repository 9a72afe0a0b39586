/*
 * Links CameraActivity's annotated fields to views under a root view and sends clicks on the
 * flash, thumbnail, shutter, flip and back views to its onClick. The container and library icon
 * are only assigned, while the flip and back views only get listeners. Every view with a listener
 * is kept in a private field solely so unbind can detach it.
 */
package com.tormeria.wearfit2.ui.activity.camera;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linj.album.view.FilterImageView;
import com.linj.camera.view.CameraContainer;
import com.tormeria.wearfit2.R;

public class CameraActivity_ViewBinding implements Unbinder {
    private CameraActivity target;
    /**
     * Holds the flash view so unbind can remove its listener; the four fields below do the same
     * for thumbnail, shutter, flip and back.
     */
    private View view2131296686;
    private View view2131296445;
    private View view2131296444;
    private View view2131296459;
    private View view2131296931;

    public CameraActivity_ViewBinding(CameraActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CameraActivity_ViewBinding(final CameraActivity target, View source) {
        this.target = target;

        View view;
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", CameraContainer.class);
        // One lookup serves both the field and the listener: the view is found once, cast to the
        // field's type, then given the click handler. castView throws, naming the field, if the
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.flashBtn, "field 'flashBtn' and method 'onClick'");
        target.flashBtn = Utils.castView(view, R.id.flashBtn, "field 'flashBtn'", ImageView.class);
        view2131296686 = view;
        // The debouncing listener drops clicks on every debounced view until a reset posted to the
        // main thread runs, so clicks delivered together reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_thumbnail, "field 'mThumbView' and method 'onClick'");
        target.mThumbView = Utils.castView(view, R.id.btn_thumbnail, "field 'mThumbView'", FilterImageView.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.camera_library = Utils.findRequiredViewAsType(source, R.id.camera_library, "field 'camera_library'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_takephoto, "field 'btn_takephoto' and method 'onClick'");
        target.btn_takephoto = Utils.castView(view, R.id.btn_takephoto, "field 'btn_takephoto'", Button.class);
        view2131296444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_flip, "method 'onClick'");
        view2131296459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CameraActivity target = this.target;
        // Calling unbind twice throws; the target reference is cleared first so the binding stops
        // holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.flashBtn = null;
        target.mThumbView = null;
        target.camera_library = null;
        target.btn_takephoto = null;

        // Detached so these views no longer call onClick on an activity whose fields are now null.
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
        view2131296459.setOnClickListener(null);
        view2131296459 = null;
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
    }
}

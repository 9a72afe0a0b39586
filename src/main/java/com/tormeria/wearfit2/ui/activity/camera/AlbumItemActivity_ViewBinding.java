/*
 * Links AlbumItemActivity's annotated fields to views in a layout and routes clicks on the back,
 * take-photo, delete and share views to its onClick. unbind clears the fields and detaches those
 * listeners again, using the private fields that keep each view given a listener.
 */
package com.tormeria.wearfit2.ui.activity.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linj.album.view.AlbumViewPager;
import com.tormeria.wearfit2.R;

public class AlbumItemActivity_ViewBinding implements Unbinder {
    private AlbumItemActivity target;
    /**
     * Holds the delete view so unbind can remove its click listener; the next three fields do the
     * same for share, back and take-photo.
     */
    private View view2131297704;
    private View view2131297856;
    private View view2131296931;
    private View view2131296443;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public AlbumItemActivity_ViewBinding(AlbumItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlbumItemActivity_ViewBinding(final AlbumItemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field from this description, when the id is missing
        // from the layout, so a missing view fails at bind time instead of surfacing later as a
        // null field.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.albumviewpager, "field 'mViewPager'", AlbumViewPager.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.photo_count, "field 'mCountView'", TextView.class);
        target.rl_topbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rl_topbar'", RelativeLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        view2131297704 = view;
        // ButterKnife's debouncing listener ignores clicks on any debounced view until a reset
        // posted to the main thread has run, so clicks delivered in the same pass reach onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        view2131297856 = view;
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
        view = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'onClick'");
        view2131296443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlbumItemActivity target = this.target;
        // A second unbind throws instead of clearing twice; target is dropped first so the binding
        // no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.mViewPager = null;
        target.mCountView = null;
        target.rl_topbar = null;
        target.ll_bottom = null;
        target.tv_delete = null;
        target.tv_share = null;

        // Detached so these views stop calling onClick on an activity whose fields are now null.
        view2131297704.setOnClickListener(null);
        view2131297704 = null;
        view2131297856.setOnClickListener(null);
        view2131297856 = null;
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
        view2131296443.setOnClickListener(null);
        view2131296443 = null;
    }
}

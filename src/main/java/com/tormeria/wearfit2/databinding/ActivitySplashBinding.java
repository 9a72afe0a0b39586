/*
 * Binds the splash layout to a typed holder with two references: the ad container, found by ID,
 * and the root itself, exposed as welcome. inflate builds the tree from the layout resource and
 * passes it to bind, which either constructs the holder or throws a NullPointerException naming
 * the missing ID.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

/**
 * 应用启动页对应的 ViewBinding 类
 * 功能：应用启动页的视图绑定工具
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RelativeLayout welcome;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
    @NonNull FrameLayout flAdContainer, @NonNull RelativeLayout welcome) {
        this.rootView = rootView;
        this.flAdContainer = flAdContainer;
        this.welcome = welcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params for the root; attaching happens below
        // and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // fl_ad_container is the only lookup that can fail here, so a break always reports that
        // ID.
        missingId: {
            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

        // welcome is the root view itself, not a child, so it needs no lookup and cannot be
        // missing; it and rootView refer to the same object.
        RelativeLayout welcome = (RelativeLayout) rootView;

            return new ActivitySplashBinding((RelativeLayout) rootView, flAdContainer, welcome
          );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

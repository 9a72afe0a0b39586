/*
 * Wraps the activity_amap layout as an object with typed references to its RelativeLayout root, a
 * MapView, a FrameLayout and two ImageViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks each child up by id beneath the root and throws if any is missing.
 * The constructor is private, so every instance comes from bind with all fields non-null.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tormeria.wearfit2.R;

public final class ActivityAmapBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageView switchMap;

  private ActivityAmapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView location,
      @NonNull MapView map, @NonNull FrameLayout mapContainer, @NonNull ImageView switchMap) {
    this.rootView = rootView;
    this.location = location;
    this.map = map;
    this.mapContainer = mapContainer;
    this.switchMap = switchMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters that fit parent
    // without being added to it. Attaching is left to the check below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.switch_map;
      ImageView switchMap = ViewBindings.findChildViewById(rootView, id);
      if (switchMap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all four
      // lookups have succeeded.
      return new ActivityAmapBinding((RelativeLayout) rootView, location, map, mapContainer,
          switchMap);
    }
    // Example: if only the map view is absent, id still holds R.id.map here and the message
    // carries its resource name. When several views are missing, the first one in check order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_polyline layout, giving typed access to its RelativeLayout root, the
 * FrameLayout map_container and two ImageViews, location and switch_map. inflate passes through
 * bind, which checks the three IDs in the order location, map_container, switch_map. The binding
 * is constructed only when all three are found. A missing view stops the checks at that ID and
 * raises a NullPointerException carrying its resource name.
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

import com.tormeria.wearfit2.R;

public final class ActivityPolylineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageView switchMap;

  private ActivityPolylineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView location,
      @NonNull FrameLayout mapContainer, @NonNull ImageView switchMap) {
    this.rootView = rootView;
    this.location = location;
    this.mapContainer = mapContainer;
    this.switchMap = switchMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here. Attaching happens separately, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_polyline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolylineBinding bind(@NonNull View rootView) {
    int id;
    // Example: if map_container is absent, id still equals R.id.map_container at the break.
    // switch_map is then never looked up, and the error names map_container.
    missingId: {
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      return new ActivityPolylineBinding((RelativeLayout) rootView, location, mapContainer,
          switchMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

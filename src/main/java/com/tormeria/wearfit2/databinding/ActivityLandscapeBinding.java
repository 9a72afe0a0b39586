/*
 * Gives typed, final references to the views in the activity_landscape layout. The root returned
 * by either inflate overload goes through bind. bind resolves six required child IDs one after
 * another and stops at the first one it cannot find. A missing view produces a
 * NullPointerException carrying that ID's resource name instead of a half-filled holder, so every
 * public field is non-null once construction succeeds. The field pathView1 is typed PathView3, and
 * the layout must supply a view of that type under R.id.path_view1.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ecg.PathView3;

public final class ActivityLandscapeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btCreatePdf;

  @NonNull
  public final PathView3 pathView1;

  @NonNull
  public final RelativeLayout rlPdf;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPlayTime;

  private ActivityLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btCreatePdf, @NonNull PathView3 pathView1, @NonNull RelativeLayout rlPdf,
      @NonNull TextView time, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.back = back;
    this.btCreatePdf = btCreatePdf;
    this.pathView1 = pathView1;
    this.rlPdf = rlPdf;
    this.time = time;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflation never attaches; passing parent still lets the
    // root receive layout parameters matching that container.
    View root = inflater.inflate(R.layout.activity_landscape, parent, false);
    // Requires a non-null parent; with a null parent this branch throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which ID was being searched for.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_create_pdf;
      Button btCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (btCreatePdf == null) {
        break missingId;
      }

      // The lookup result is assigned to a PathView3 variable, so the view under this ID must be a
      // PathView3 or a subclass, otherwise a ClassCastException is thrown.
      id = R.id.path_view1;
      PathView3 pathView1 = ViewBindings.findChildViewById(rootView, id);
      if (pathView1 == null) {
        break missingId;
      }

      id = R.id.rl_pdf;
      RelativeLayout rlPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlPdf == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // Constructed only after all six lookups returned non-null; a root that is not a
      // RelativeLayout fails the cast here.
      return new ActivityLandscapeBinding((RelativeLayout) rootView, back, btCreatePdf, pathView1,
          rlPdf, time, tvPlayTime);
    }
    // Reports the first ID in lookup order that was missing, e.g. R.id.rl_pdf when back,
    // bt_create_pdf and path_view1 were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

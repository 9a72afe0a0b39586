/*
 * Binds R.layout.activity_frequent. It exposes two RelativeLayouts and a RecyclerView, plus the
 * included layout_title wrapped in its own CommonTopbarBinding, all beside a LinearLayout root.
 * inflate creates the tree and calls bind. bind finds each child by id in order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

/**
 * A view binding for {@link ViewBinding} objects that are bound to
 * {@code R.layout.activity_frequent}.
 */
public final class ActivityFrequentBinding implements ViewBinding {
  /**
   * This is the LinearLayout that bind casts the root view to.
   */
  private final LinearLayout rootView;

  public final RelativeLayout add;

  /**
   * Binding for layout_title.
   */
  public final CommonTopbarBinding layoutTitle;

  public final RecyclerView recyclerView;

  public final RelativeLayout sync;

  private ActivityFrequentBinding(@NonNull LinearLayout rootView, @Nullable RelativeLayout add,
      @Nullable CommonTopbarBinding layoutTitle, @Nullable RecyclerView recyclerView,
      @Nullable RelativeLayout sync) {
    this.rootView = rootView;
    this.add = add;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.sync = sync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_frequent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // layout_title is first found as a plain View, and if it is absent it is reported like any
      // other missing id.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view becomes the root of a nested CommonTopbarBinding, and that binding is
      // stored instead of the raw view. This step runs before recyclerView and sync are looked up.
      CommonTopbarBinding binding_layoutTitle = CommonTopbarBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sync;
      RelativeLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded, and the root must be a LinearLayout
      // for the cast.
      return new ActivityFrequentBinding((LinearLayout) rootView, add, binding_layoutTitle,
          recyclerView, sync);
    }
    // id still holds the value of the step that broke out, and it is turned into a readable
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

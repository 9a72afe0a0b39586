/*
 * Binds the pop_exception_handing layout, whose LinearLayout root is itself exposed as llException
 * next to a TextView tv_count. inflate passes the new tree to bind, which casts the root and finds
 * tv_count by id. It throws if tv_count is not present.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class PopExceptionHandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llException;

  @NonNull
  public final TextView tvCount;

  private PopExceptionHandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llException, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.llException = llException;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExceptionHandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExceptionHandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_exception_handing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExceptionHandingBinding bind(@NonNull View rootView) {
    // The root is used directly rather than looked up, because findChildViewById searches only the
    // root's descendants. llException and rootView therefore refer to the same LinearLayout.
    LinearLayout llException = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_count is the only lookup, so a failure always reports this id.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new PopExceptionHandingBinding((LinearLayout) rootView, llException, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

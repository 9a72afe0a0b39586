/*
 * Finds the fragment's recycler view under the given root, checking its type, and assigns it to
 * the fragment's field. unbind nulls that field and the stored target, so calling unbind a second
 * time throws IllegalStateException.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class CircleMessageFragment_ViewBinding implements Unbinder {
  private CircleMessageFragment target;

  public CircleMessageFragment_ViewBinding(CircleMessageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

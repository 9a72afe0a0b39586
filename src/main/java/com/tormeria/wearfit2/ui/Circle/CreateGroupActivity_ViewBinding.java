/*
 * Connects CreateGroupActivity's annotated fields to views found under the given root: the status
 * bar, top bar, name field, list, index bar and its hint view. ButterKnife.bind(activity) passes
 * the window's decor view as that root. Each lookup throws if the view is absent or of another
 * type. No click listeners are bound here; the activity wires its own.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateGroupActivity_ViewBinding(CreateGroupActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    // unbind works only once; a second call throws because target is already null. It clears every
    // bound field so the activity no longer points at its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.etName = null;
    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.tvSideBarHint = null;
  }
}

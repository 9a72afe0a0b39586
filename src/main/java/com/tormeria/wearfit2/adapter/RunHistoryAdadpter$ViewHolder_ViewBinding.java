/*
 * Binds nine views of a RunHistoryAdadpter.ViewHolder, eight TextViews plus the ImageView ivOk, to
 * views looked up by id in a run-history row when constructed, and nulls them all on unbind.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class RunHistoryAdadpter$ViewHolder_ViewBinding implements Unbinder {
  private RunHistoryAdadpter.ViewHolder target;

  public RunHistoryAdadpter$ViewHolder_ViewBinding(RunHistoryAdadpter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call finds the id under source and casts the view to the requested class. The quoted
    // text names the field in the error raised when the row layout lacks that id, so the failure
    // happens as getItemView builds the holder.
    target.tvTimeMonth = Utils.findRequiredViewAsType(source, R.id.tv_time_month, "field 'tvTimeMonth'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    // ivOk is the only view bound as an ImageView. A different widget type at that id fails the
    // cast here.
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvOuttime = Utils.findRequiredViewAsType(source, R.id.tv_outtime, "field 'tvOuttime'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvK = Utils.findRequiredViewAsType(source, R.id.tv_k, "field 'tvK'", TextView.class);
  }

  @Override
  public void unbind() {
    RunHistoryAdadpter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeMonth = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.ivOk = null;
    target.tvLength = null;
    target.tvKm = null;
    target.tvOuttime = null;
    target.tvKcal = null;
    target.tvK = null;
  }
}

/*
 * Looks up the views of a RecordShowActivity inside a root view, stores them in the activity's
 * fields, and routes taps on the back and share views to the activity's onClick. The two clickable
 * views are kept in fields so that unbind can detach their listeners. unbind clears everything and
 * may run only once per binding.
 */
package com.tormeria.wearfit2.run;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tormeria.wearfit2.R;

public class RecordShowActivity_ViewBinding implements Unbinder {
  private RecordShowActivity target;

  private View view7f0901f1;

  private View view7f0901f7;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's whole view tree.
   */
  public RecordShowActivity_ViewBinding(RecordShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordShowActivity_ViewBinding(final RecordShowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all nine views.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.his_map, "field 'mapView'", MapView.class);
    target.hisDuration = Utils.findRequiredViewAsType(source, R.id.hisDuration, "field 'hisDuration'", TextView.class);
    target.hisDistance = Utils.findRequiredViewAsType(source, R.id.hisDistance, "field 'hisDistance'", TextView.class);
    target.hisKcal = Utils.findRequiredViewAsType(source, R.id.hisKcal, "field 'hisKcal'", TextView.class);
    target.hisSpeed = Utils.findRequiredViewAsType(source, R.id.hisSpeed, "field 'hisSpeed'", TextView.class);
    target.hisLocation = Utils.findRequiredViewAsType(source, R.id.hisLocation, "field 'hisLocation'", TextView.class);
    target.hisDate = Utils.findRequiredViewAsType(source, R.id.hisDate, "field 'hisDate'", TextView.class);
    target.llRecordShow = Utils.findRequiredViewAsType(source, R.id.ll_record_show, "field 'llRecordShow'", LinearLayout.class);
    target.llRecordData = Utils.findRequiredViewAsType(source, R.id.ll_record_data, "field 'llRecordData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.his_back, "method 'onClick'");
    view7f0901f1 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so rapid double taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.his_share, "method 'onClick'");
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordShowActivity target = this.target;
    // A null target means unbind already ran, and a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.hisDuration = null;
    target.hisDistance = null;
    target.hisKcal = null;
    target.hisSpeed = null;
    target.hisLocation = null;
    target.hisDate = null;
    target.llRecordShow = null;
    target.llRecordData = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
  }
}

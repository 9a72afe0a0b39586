/*
 * Wires HealthDataActivity's fields to the views of its content layout through ButterKnife's
 * Unbinder contract, and takes them apart again in unbind. The view-root constructor looks up each
 * view by resource id and assigns it straight into the activity's fields. The views come in six
 * repeating groups: title, label and bottom-label text views followed by a clickable LinearLayout.
 * Each of the six containers gets a debouncing click listener that forwards to the activity's
 * single onViewClicked, and its view is also kept in a ClickView field. unbind may run only once:
 * it clears the target, nulls every field it set and detaches the six listeners.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class HealthDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set in the constructor and reset to null by unbind,
   * which uses that null to detect a second call.
   */
  private HealthDataActivity target;

  /**
   * Keeps the first clickable container so unbind can remove its listener later. The other five
   * ClickView fields do the same for containers 2 through 6.
   */
  private View llLabel1ClickView;

  private View llLabel2ClickView;

  private View llLabel3ClickView;

  private View llLabel4ClickView;

  private View llLabel5ClickView;

  private View llLabel6ClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup below fails.
   */
  public HealthDataActivity_ViewBinding(HealthDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when its id is absent from source, so a layout lacking any one
   * of these views makes construction fail rather than leave a field null. The quoted text names
   * the field in that error message.
   */
  public HealthDataActivity_ViewBinding(final HealthDataActivity target, View source) {
    this.target = target;

    View view;
    // statusBar stays a plain View. The AsType variants below also cast to the given class and
    // fail on a type mismatch.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.tvTitle1Big = Utils.findRequiredViewAsType(source, R.id.tv_title1_big, "field 'tvTitle1Big'", TextView.class);
    target.tvTitle1Small = Utils.findRequiredViewAsType(source, R.id.tv_title1_small, "field 'tvTitle1Small'", TextView.class);
    target.tvLabel11 = Utils.findRequiredViewAsType(source, R.id.tv_label1_1, "field 'tvLabel11'", TextView.class);
    target.tvLabel1Bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_label1_bottom_1, "field 'tvLabel1Bottom1'", TextView.class);
    target.tvLabel12 = Utils.findRequiredViewAsType(source, R.id.tv_label1_2, "field 'tvLabel12'", TextView.class);
    target.tvLabel1Bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_label1_bottom_2, "field 'tvLabel1Bottom2'", TextView.class);
    target.tvLabel13 = Utils.findRequiredViewAsType(source, R.id.tv_label1_3, "field 'tvLabel13'", TextView.class);
    target.tvLabel1Bottom3 = Utils.findRequiredViewAsType(source, R.id.tv_label1_bottom_3, "field 'tvLabel1Bottom3'", TextView.class);
    // The container is fetched once as a plain View, then cast for the field and kept for the
    // listener. The field and the listener therefore refer to the same object.
    view = Utils.findRequiredView(source, R.id.ll_label1, "field 'llLabel1' and method 'onViewClicked'");
    target.llLabel1 = Utils.castView(view, R.id.ll_label1, "field 'llLabel1'", LinearLayout.class);
    llLabel1ClickView = view;
    // The anonymous listener captures target, so this view holds a reference to the activity until
    // unbind removes the listener. The debouncing base class drops rapid repeat clicks before they
    // reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six containers call this same method with the clicked view. The passed view, whose
        // id here is R.id.ll_label1, is the only way the activity can tell which container was
        // tapped.
        target.onViewClicked(v);
      }
    });
    // Group 2 repeats the group 1 pattern with the ll_label2 container. Groups 3 to 6 do the same
    // with their own ids.
    target.tvTitle2Big = Utils.findRequiredViewAsType(source, R.id.tv_title2_big, "field 'tvTitle2Big'", TextView.class);
    target.tvTitle2Small = Utils.findRequiredViewAsType(source, R.id.tv_title2_small, "field 'tvTitle2Small'", TextView.class);
    target.tvLabel21 = Utils.findRequiredViewAsType(source, R.id.tv_label2_1, "field 'tvLabel21'", TextView.class);
    target.tvLabel2Bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_label2_bottom_1, "field 'tvLabel2Bottom1'", TextView.class);
    target.tvLabel22 = Utils.findRequiredViewAsType(source, R.id.tv_label2_2, "field 'tvLabel22'", TextView.class);
    target.tvLabel2Bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_label2_bottom_2, "field 'tvLabel2Bottom2'", TextView.class);
    target.tvLabel23 = Utils.findRequiredViewAsType(source, R.id.tv_label2_3, "field 'tvLabel23'", TextView.class);
    target.tvLabel2Bottom3 = Utils.findRequiredViewAsType(source, R.id.tv_label2_bottom_3, "field 'tvLabel2Bottom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_label2, "field 'llLabel2' and method 'onViewClicked'");
    target.llLabel2 = Utils.castView(view, R.id.ll_label2, "field 'llLabel2'", LinearLayout.class);
    llLabel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle3Big = Utils.findRequiredViewAsType(source, R.id.tv_title3_big, "field 'tvTitle3Big'", TextView.class);
    target.tvTitle3Small = Utils.findRequiredViewAsType(source, R.id.tv_title3_small, "field 'tvTitle3Small'", TextView.class);
    target.tvLabel31 = Utils.findRequiredViewAsType(source, R.id.tv_label3_1, "field 'tvLabel31'", TextView.class);
    target.tvLabel3Bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_label3_bottom_1, "field 'tvLabel3Bottom1'", TextView.class);
    target.tvLabel32 = Utils.findRequiredViewAsType(source, R.id.tv_label3_2, "field 'tvLabel32'", TextView.class);
    target.tvLabel3Bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_label3_bottom_2, "field 'tvLabel3Bottom2'", TextView.class);
    target.tvLabel33 = Utils.findRequiredViewAsType(source, R.id.tv_label3_3, "field 'tvLabel33'", TextView.class);
    target.tvLabel3Bottom3 = Utils.findRequiredViewAsType(source, R.id.tv_label3_bottom_3, "field 'tvLabel3Bottom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_label3, "field 'llLabel3' and method 'onViewClicked'");
    target.llLabel3 = Utils.castView(view, R.id.ll_label3, "field 'llLabel3'", LinearLayout.class);
    llLabel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle4Big = Utils.findRequiredViewAsType(source, R.id.tv_title4_big, "field 'tvTitle4Big'", TextView.class);
    target.tvTitle4Small = Utils.findRequiredViewAsType(source, R.id.tv_title4_small, "field 'tvTitle4Small'", TextView.class);
    target.tvLabel41 = Utils.findRequiredViewAsType(source, R.id.tv_label4_1, "field 'tvLabel41'", TextView.class);
    target.tvLabel4Bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_label4_bottom_1, "field 'tvLabel4Bottom1'", TextView.class);
    target.tvLabel42 = Utils.findRequiredViewAsType(source, R.id.tv_label4_2, "field 'tvLabel42'", TextView.class);
    target.tvLabel4Bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_label4_bottom_2, "field 'tvLabel4Bottom2'", TextView.class);
    target.tvLabel43 = Utils.findRequiredViewAsType(source, R.id.tv_label4_3, "field 'tvLabel43'", TextView.class);
    target.tvLabel4Bottom3 = Utils.findRequiredViewAsType(source, R.id.tv_label4_bottom_3, "field 'tvLabel4Bottom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_label4, "field 'llLabel4' and method 'onViewClicked'");
    target.llLabel4 = Utils.castView(view, R.id.ll_label4, "field 'llLabel4'", LinearLayout.class);
    llLabel4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle5Big = Utils.findRequiredViewAsType(source, R.id.tv_title5_big, "field 'tvTitle5Big'", TextView.class);
    target.tvTitle5Small = Utils.findRequiredViewAsType(source, R.id.tv_title5_small, "field 'tvTitle5Small'", TextView.class);
    // tv_title6_small is looked up here among the group 5 views, while tv_title6_big comes with
    // group 6. Each lookup is independent, so the order only decides which missing view is
    // reported first.
    target.tvTitle6Small = Utils.findRequiredViewAsType(source, R.id.tv_title6_small, "field 'tvTitle6Small'", TextView.class);
    target.tvLabel51 = Utils.findRequiredViewAsType(source, R.id.tv_label5_1, "field 'tvLabel51'", TextView.class);
    target.tvLabel5Bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_label5_bottom_1, "field 'tvLabel5Bottom1'", TextView.class);
    target.tvLabel52 = Utils.findRequiredViewAsType(source, R.id.tv_label5_2, "field 'tvLabel52'", TextView.class);
    target.tvLabel5Bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_label5_bottom_2, "field 'tvLabel5Bottom2'", TextView.class);
    target.tvLabel53 = Utils.findRequiredViewAsType(source, R.id.tv_label5_3, "field 'tvLabel53'", TextView.class);
    target.tvLabel5Bottom3 = Utils.findRequiredViewAsType(source, R.id.tv_label5_bottom_3, "field 'tvLabel5Bottom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_label5, "field 'llLabel5' and method 'onViewClicked'");
    target.llLabel5 = Utils.castView(view, R.id.ll_label5, "field 'llLabel5'", LinearLayout.class);
    llLabel5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle6Big = Utils.findRequiredViewAsType(source, R.id.tv_title6_big, "field 'tvTitle6Big'", TextView.class);
    target.tvLabel61 = Utils.findRequiredViewAsType(source, R.id.tv_label6_1, "field 'tvLabel61'", TextView.class);
    target.tvLabel6Bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_label6_bottom_1, "field 'tvLabel6Bottom1'", TextView.class);
    target.tvLabel62 = Utils.findRequiredViewAsType(source, R.id.tv_label6_2, "field 'tvLabel62'", TextView.class);
    target.tvLabel6Bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_label6_bottom_2, "field 'tvLabel6Bottom2'", TextView.class);
    target.tvLabel63 = Utils.findRequiredViewAsType(source, R.id.tv_label6_3, "field 'tvLabel63'", TextView.class);
    target.tvLabel6Bottom3 = Utils.findRequiredViewAsType(source, R.id.tv_label6_bottom_3, "field 'tvLabel6Bottom3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_label6, "field 'llLabel6' and method 'onViewClicked'");
    target.llLabel6 = Utils.castView(view, R.id.ll_label6, "field 'llLabel6'", LinearLayout.class);
    llLabel6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Apart from statusBar and mTopBar, tvLastTime is the only bound view outside the six groups.
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tvLastTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing. A second unbind then
    // sees null and throws instead of touching the views again.
    HealthDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound. Afterwards each of these activity fields is
    // null, so the activity must not reach views through them after unbind.
    target.statusBar = null;
    target.mTopBar = null;
    target.tvTitle1Big = null;
    target.tvTitle1Small = null;
    target.tvLabel11 = null;
    target.tvLabel1Bottom1 = null;
    target.tvLabel12 = null;
    target.tvLabel1Bottom2 = null;
    target.tvLabel13 = null;
    target.tvLabel1Bottom3 = null;
    target.llLabel1 = null;
    target.tvTitle2Big = null;
    target.tvTitle2Small = null;
    target.tvLabel21 = null;
    target.tvLabel2Bottom1 = null;
    target.tvLabel22 = null;
    target.tvLabel2Bottom2 = null;
    target.tvLabel23 = null;
    target.tvLabel2Bottom3 = null;
    target.llLabel2 = null;
    target.tvTitle3Big = null;
    target.tvTitle3Small = null;
    target.tvLabel31 = null;
    target.tvLabel3Bottom1 = null;
    target.tvLabel32 = null;
    target.tvLabel3Bottom2 = null;
    target.tvLabel33 = null;
    target.tvLabel3Bottom3 = null;
    target.llLabel3 = null;
    target.tvTitle4Big = null;
    target.tvTitle4Small = null;
    target.tvLabel41 = null;
    target.tvLabel4Bottom1 = null;
    target.tvLabel42 = null;
    target.tvLabel4Bottom2 = null;
    target.tvLabel43 = null;
    target.tvLabel4Bottom3 = null;
    target.llLabel4 = null;
    target.tvTitle5Big = null;
    target.tvTitle5Small = null;
    target.tvTitle6Small = null;
    target.tvLabel51 = null;
    target.tvLabel5Bottom1 = null;
    target.tvLabel52 = null;
    target.tvLabel5Bottom2 = null;
    target.tvLabel53 = null;
    target.tvLabel5Bottom3 = null;
    target.llLabel5 = null;
    target.tvTitle6Big = null;
    target.tvLabel61 = null;
    target.tvLabel6Bottom1 = null;
    target.tvLabel62 = null;
    target.tvLabel6Bottom2 = null;
    target.tvLabel63 = null;
    target.tvLabel6Bottom3 = null;
    target.llLabel6 = null;
    target.tvLastTime = null;

    // Removing the listeners releases the anonymous instances that captured target, so the
    // container views no longer keep the activity reachable. The ClickView references are dropped
    // for the same reason.
    llLabel1ClickView.setOnClickListener(null);
    llLabel1ClickView = null;
    llLabel2ClickView.setOnClickListener(null);
    llLabel2ClickView = null;
    llLabel3ClickView.setOnClickListener(null);
    llLabel3ClickView = null;
    llLabel4ClickView.setOnClickListener(null);
    llLabel4ClickView = null;
    llLabel5ClickView.setOnClickListener(null);
    llLabel5ClickView = null;
    llLabel6ClickView.setOnClickListener(null);
    llLabel6ClickView = null;
  }
}

/*
 * Binds the activity_jing_qi4 layout, whose 14 required children include a CalendarView, a Switch,
 * three RelativeLayout rows and an included title. inflate builds the tree and passes its root to
 * bind. bind resolves each id in declaration order and passes the results to the private
 * constructor. The included title is wrapped in a nested CommonTitleBinding rather than stored as
 * a raw view. The first id that is not found stops the lookups and becomes a NullPointerException
 * carrying that id's resource name.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.tormeria.wearfit2.R;

public final class ActivityJingQi4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Switch jingqiSwitch;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final TextView preMonth;

  @NonNull
  public final LinearLayout previous;

  @NonNull
  public final RelativeLayout rlJingqichangdu;

  @NonNull
  public final RelativeLayout rlJingqijiange;

  @NonNull
  public final RelativeLayout rlZuijingyici;

  /**
   * Unlike the other fields, this holds a binding rather than a view. Its getRoot is the included
   * title view found under title_layout.
   */
  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final TextView txJingqiChangdu;

  @NonNull
  public final TextView txJingqiJiange;

  @NonNull
  public final TextView txLastJignqi;

  @NonNull
  public final TextView yearMonth;

  /**
   * Many parameters share a type, such as the five TextViews, the three RelativeLayouts and the
   * two LinearLayouts. Only the order of arguments in bind decides which view lands in which
   * field.
   */
  private ActivityJingQi4Binding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull Switch jingqiSwitch, @NonNull LinearLayout next,
      @NonNull TextView nextMonth, @NonNull TextView preMonth, @NonNull LinearLayout previous,
      @NonNull RelativeLayout rlJingqichangdu, @NonNull RelativeLayout rlJingqijiange,
      @NonNull RelativeLayout rlZuijingyici, @NonNull CommonTitleBinding titleLayout,
      @NonNull TextView txJingqiChangdu, @NonNull TextView txJingqiJiange,
      @NonNull TextView txLastJignqi, @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.jingqiSwitch = jingqiSwitch;
    this.next = next;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.previous = previous;
    this.rlJingqichangdu = rlJingqichangdu;
    this.rlJingqijiange = rlJingqijiange;
    this.rlZuijingyici = rlZuijingyici;
    this.titleLayout = titleLayout;
    this.txJingqiChangdu = txJingqiChangdu;
    this.txJingqiJiange = txJingqiJiange;
    this.txLastJignqi = txLastJignqi;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingQi4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingQi4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. The parent
    // serves only to generate layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jing_qi4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below the root, not the root
   * itself. Each result is assigned to its declared type, so a view of the wrong class under a
   * matching id throws ClassCastException instead of counting as missing.
   */
  @NonNull
  public static ActivityJingQi4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id tracks the current lookup, so a break leaves it at the failing one. For instance, if
    // calendarView and jingqiSwitch are found but next is not, id ends as R.id.next, and the
    // remaining eleven ids are not checked.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.jingqi_switch;
      Switch jingqiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (jingqiSwitch == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_month;
      TextView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.pre_month;
      TextView preMonth = ViewBindings.findChildViewById(rootView, id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.previous;
      LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.rl_jingqichangdu;
      RelativeLayout rlJingqichangdu = ViewBindings.findChildViewById(rootView, id);
      if (rlJingqichangdu == null) {
        break missingId;
      }

      id = R.id.rl_jingqijiange;
      RelativeLayout rlJingqijiange = ViewBindings.findChildViewById(rootView, id);
      if (rlJingqijiange == null) {
        break missingId;
      }

      id = R.id.rl_zuijingyici;
      RelativeLayout rlZuijingyici = ViewBindings.findChildViewById(rootView, id);
      if (rlZuijingyici == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // This is fetched as a plain View and handed to CommonTitleBinding.bind. If that nested bind
      // throws, it does so before any of the text views after it are looked up.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.tx_jingqi_changdu;
      TextView txJingqiChangdu = ViewBindings.findChildViewById(rootView, id);
      if (txJingqiChangdu == null) {
        break missingId;
      }

      id = R.id.tx_jingqi_jiange;
      TextView txJingqiJiange = ViewBindings.findChildViewById(rootView, id);
      if (txJingqiJiange == null) {
        break missingId;
      }

      id = R.id.tx_last_jignqi;
      TextView txLastJignqi = ViewBindings.findChildViewById(rootView, id);
      if (txLastJignqi == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // This is reached only when all 14 lookups succeeded. The root is cast to LinearLayout here,
      // so a different root type fails with ClassCastException.
      return new ActivityJingQi4Binding((LinearLayout) rootView, calendarView, jingqiSwitch, next,
          nextMonth, preMonth, previous, rlJingqichangdu, rlJingqijiange, rlZuijingyici,
          binding_titleLayout, txJingqiChangdu, txJingqiJiange, txLastJignqi, yearMonth);
    }
    // Only a break reaches this point. getResourceName turns the stored id into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds SuggestionActivity's views and five help-item click handlers from a layout tree, and later
 * releases them. The constructor looks up nine required views into the activity's fields. It
 * attaches debouncing listeners that forward the five help items to the activity's onClick, and
 * keeps those views here so unbind can detach them. unbind may run only once; a second call
 * throws.
 */
package com.tormeria.wearfit2.ui.activity.about;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class SuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as its already-unbound check.
   */
  private SuggestionActivity target;

  /**
   * Held only so unbind can detach the listener; the four fields below do the same for the other
   * help items.
   */
  private View viewHowCharged;

  private View viewHowUpdated;

  private View viewNoData;

  private View viewBleDisconnected;

  private View viewConnectFailure;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Searches the window's decor view, so setContentView must already have run; the activity's
    // onCreate binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another type, throws
    // IllegalStateException naming the quoted field and stops binding at that point.
    target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'commonTopBar'", CommonTopBar.class);
    target.radioBracelet = Utils.findRequiredViewAsType(source, R.id.radio_Bracelet, "field 'radioBracelet'", RadioButton.class);
    target.radioAppSuggestion = Utils.findRequiredViewAsType(source, R.id.radio_app_suggestion, "field 'radioAppSuggestion'", RadioButton.class);
    target.radioAppError = Utils.findRequiredViewAsType(source, R.id.radio_app_error, "field 'radioAppError'", RadioButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.suggestEditext = Utils.findRequiredViewAsType(source, R.id.suggest_editext, "field 'suggestEditext'", EditText.class);
    target.contentEmpty = Utils.findRequiredViewAsType(source, R.id.content_empty, "field 'contentEmpty'", TextView.class);
    target.contactEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contactEdit'", EditText.class);
    // The help items get no activity field, only a listener, because the activity reads them just
    // through the id passed to onClick.
    view = Utils.findRequiredView(source, R.id.help_solve_how_charged, "method 'onClick'");
    viewHowCharged = view;
    // The debouncing listener ignores a click delivered before its posted re-enable runs, then
    // hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_how_updated, "method 'onClick'");
    viewHowUpdated = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_no_data, "method 'onClick'");
    viewNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_ble_disconnected, "method 'onClick'");
    viewBleDisconnected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_connect_failure, "method 'onClick'");
    viewConnectFailure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // A second unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the layout being torn down.
    target.commonTopBar = null;
    target.radioBracelet = null;
    target.radioAppSuggestion = null;
    target.radioAppError = null;
    target.button2 = null;
    target.radioGroup = null;
    target.suggestEditext = null;
    target.contentEmpty = null;
    target.contactEdit = null;

    // Removing the listeners detaches the anonymous listeners, which capture the activity, from
    // the views.
    viewHowCharged.setOnClickListener(null);
    viewHowCharged = null;
    viewHowUpdated.setOnClickListener(null);
    viewHowUpdated = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewBleDisconnected.setOnClickListener(null);
    viewBleDisconnected = null;
    viewConnectFailure.setOnClickListener(null);
    viewConnectFailure = null;
  }
}

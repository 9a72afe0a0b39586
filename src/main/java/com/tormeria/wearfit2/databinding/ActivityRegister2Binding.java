/*
 * Wraps the activity_register2 layout by finding seven child views by id and keeping them as final
 * fields next to the root LinearLayout. inflate builds the tree and hands its root to bind. bind
 * checks the ids in declaration order and throws on the first one that is absent, so a returned
 * instance never holds a null field. registerTitle is typed as CommonTitleLayout, so the view
 * under register_title must be that class, or the lookup's cast fails.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

public final class ActivityRegister2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CommonTitleLayout registerTitle;

  private ActivityRegister2Binding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView getCode, @NonNull Button login, @NonNull EditText password,
      @NonNull EditText phone, @NonNull ProgressBar progressbar,
      @NonNull CommonTitleLayout registerTitle) {
    this.rootView = rootView;
    this.code = code;
    this.getCode = getCode;
    this.login = login;
    this.password = password;
    this.phone = phone;
    this.progressbar = progressbar;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself. A parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps past the return to the throw, and id still names the lookup that returned
    // null.
    missingId: {
      id = R.id.code;
      // The generic lookup casts to EditText. A view of another type under this id raises
      // ClassCastException rather than the missing-view error.
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.register_title;
      CommonTitleLayout registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityRegister2Binding((LinearLayout) rootView, code, getCode, login, password,
          phone, progressbar, registerTitle);
    }
    // Example: if only phone is absent, code, getCode, login and password are found first, and the
    // message ends in id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

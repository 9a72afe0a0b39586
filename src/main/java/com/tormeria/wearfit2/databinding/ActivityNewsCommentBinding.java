/*
 * Keeps typed references to the views of the activity_news_comment layout: a LinearLayout root, a
 * comment list, a text field, a send label and two image views. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or they call bind on a tree that
 * already exists. bind looks up every required child. It either builds the holder or throws, so a
 * constructed instance never has a null field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;

public final class ActivityNewsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView newCommentListView;

  @NonNull
  public final ImageView newsCollection;

  @NonNull
  public final EditText newsEditText;

  @NonNull
  public final TextView newsSend;

  @NonNull
  public final ImageView newsShare;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * view.
   */
  private ActivityNewsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull XListView newCommentListView, @NonNull ImageView newsCollection,
      @NonNull EditText newsEditText, @NonNull TextView newsSend, @NonNull ImageView newsShare) {
    this.rootView = rootView;
    this.newCommentListView = newCommentListView;
    this.newsCollection = newsCollection;
    this.newsEditText = newsEditText;
    this.newsSend = newsSend;
    this.newsShare = newsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built with no parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout parameters while the add happens
    // separately below. If attachToParent is true but parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves the labelled block on a null result.
    // After a break, id therefore names the first absent view in this order. For example, if
    // news_send is missing, the three earlier lookups succeed and the message names news_send.
    missingId: {
      id = R.id.new_comment_listView;
      XListView newCommentListView = ViewBindings.findChildViewById(rootView, id);
      if (newCommentListView == null) {
        break missingId;
      }

      id = R.id.news_collection;
      ImageView newsCollection = ViewBindings.findChildViewById(rootView, id);
      if (newsCollection == null) {
        break missingId;
      }

      id = R.id.news_editText;
      EditText newsEditText = ViewBindings.findChildViewById(rootView, id);
      if (newsEditText == null) {
        break missingId;
      }

      id = R.id.news_send;
      TextView newsSend = ViewBindings.findChildViewById(rootView, id);
      if (newsSend == null) {
        break missingId;
      }

      id = R.id.news_share;
      ImageView newsShare = ViewBindings.findChildViewById(rootView, id);
      if (newsShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityNewsCommentBinding((LinearLayout) rootView, newCommentListView,
          newsCollection, newsEditText, newsSend, newsShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

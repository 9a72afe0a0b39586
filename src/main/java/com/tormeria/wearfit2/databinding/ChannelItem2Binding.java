/*
 * Binds the channel_item2 layout to one public field per view. Its RelativeLayout root holds three
 * LinearLayouts, a HorizontalProgressBarView and thirty text views. inflate creates the tree and
 * passes its root to bind, which checks each of the 34 child IDs in a fixed order and stops at the
 * first missing one. Only when all are found does bind call the constructor, which stores each
 * view in the field of the same name. Callers can therefore use every field without a null check,
 * but a layout that drops or renames any one ID fails the whole bind.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.HorizontalProgressBarView;

public final class ChannelItem2Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout channelItem2Bottom1;

  @NonNull
  public final LinearLayout channelItem2Bottom2;

  @NonNull
  public final TextView channelItem2Channel;

  /**
   * The Data fields form two value/unit pairs, numbered 1 and 2, with no Step twins, unlike the
   * Deep, Light and Wake groups below.
   */
  @NonNull
  public final TextView channelItem2DataData1;

  @NonNull
  public final TextView channelItem2DataData2;

  @NonNull
  public final TextView channelItem2DataUnit1;

  @NonNull
  public final TextView channelItem2DataUnit2;

  /**
   * Deep and Light each have eight views: a value and a unit for indexes 1 and 2, each with a
   * matching Step view, so 2 × 2 × 2 = 8.
   */
  @NonNull
  public final TextView channelItem2DeepData1;

  @NonNull
  public final TextView channelItem2DeepData1Step;

  @NonNull
  public final TextView channelItem2DeepData2;

  @NonNull
  public final TextView channelItem2DeepData2Step;

  @NonNull
  public final TextView channelItem2DeepUnit1;

  @NonNull
  public final TextView channelItem2DeepUnit1Step;

  @NonNull
  public final TextView channelItem2DeepUnit2;

  @NonNull
  public final TextView channelItem2DeepUnit2Step;

  @NonNull
  public final TextView channelItem2Left;

  @NonNull
  public final TextView channelItem2LightData1;

  @NonNull
  public final TextView channelItem2LightData1Step;

  @NonNull
  public final TextView channelItem2LightData2;

  @NonNull
  public final TextView channelItem2LightData2Step;

  @NonNull
  public final TextView channelItem2LightUnit1;

  @NonNull
  public final TextView channelItem2LightUnit1Step;

  @NonNull
  public final TextView channelItem2LightUnit2;

  @NonNull
  public final TextView channelItem2LightUnit2Step;

  /**
   * channelItem2Ll is a LinearLayout like Bottom1 and Bottom2, and bind requires it even though no
   * other field is reached through it; every field is found directly from rootView.
   */
  @NonNull
  public final LinearLayout channelItem2Ll;

  @NonNull
  public final TextView channelItem2Middle;

  /**
   * Typed as HorizontalProgressBarView, so the view under channel_item2_progressbar must be of
   * that class.
   */
  @NonNull
  public final HorizontalProgressBarView channelItem2Progressbar;

  @NonNull
  public final TextView channelItem2Right;

  @NonNull
  public final TextView channelItem2Time;

  /**
   * Wake has only index 1, so it has four views: data, unit and their Step twins.
   */
  @NonNull
  public final TextView channelItem2WakeData1;

  @NonNull
  public final TextView channelItem2WakeData1Step;

  @NonNull
  public final TextView channelItem2WakeUnit1;

  @NonNull
  public final TextView channelItem2WakeUnit1Step;

  /**
   * Unlike the other fields, tvTitle's ID lacks the channel_item2 prefix, so it is looked up as
   * tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches both the field declarations and the argument list in bind. Since most
   * parameters share the type TextView, swapping two would still compile but would store views in
   * the wrong fields.
   */
  private ChannelItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout channelItem2Bottom1, @NonNull LinearLayout channelItem2Bottom2,
      @NonNull TextView channelItem2Channel, @NonNull TextView channelItem2DataData1,
      @NonNull TextView channelItem2DataData2, @NonNull TextView channelItem2DataUnit1,
      @NonNull TextView channelItem2DataUnit2, @NonNull TextView channelItem2DeepData1,
      @NonNull TextView channelItem2DeepData1Step, @NonNull TextView channelItem2DeepData2,
      @NonNull TextView channelItem2DeepData2Step, @NonNull TextView channelItem2DeepUnit1,
      @NonNull TextView channelItem2DeepUnit1Step, @NonNull TextView channelItem2DeepUnit2,
      @NonNull TextView channelItem2DeepUnit2Step, @NonNull TextView channelItem2Left,
      @NonNull TextView channelItem2LightData1, @NonNull TextView channelItem2LightData1Step,
      @NonNull TextView channelItem2LightData2, @NonNull TextView channelItem2LightData2Step,
      @NonNull TextView channelItem2LightUnit1, @NonNull TextView channelItem2LightUnit1Step,
      @NonNull TextView channelItem2LightUnit2, @NonNull TextView channelItem2LightUnit2Step,
      @NonNull LinearLayout channelItem2Ll, @NonNull TextView channelItem2Middle,
      @NonNull HorizontalProgressBarView channelItem2Progressbar,
      @NonNull TextView channelItem2Right, @NonNull TextView channelItem2Time,
      @NonNull TextView channelItem2WakeData1, @NonNull TextView channelItem2WakeData1Step,
      @NonNull TextView channelItem2WakeUnit1, @NonNull TextView channelItem2WakeUnit1Step,
      @NonNull TextView tvTitle) {
    // The fields are plain final assignments; the constructor does no checks of its own and relies
    // on bind having found every view.
    this.rootView = rootView;
    this.channelItem2Bottom1 = channelItem2Bottom1;
    this.channelItem2Bottom2 = channelItem2Bottom2;
    this.channelItem2Channel = channelItem2Channel;
    this.channelItem2DataData1 = channelItem2DataData1;
    this.channelItem2DataData2 = channelItem2DataData2;
    this.channelItem2DataUnit1 = channelItem2DataUnit1;
    this.channelItem2DataUnit2 = channelItem2DataUnit2;
    this.channelItem2DeepData1 = channelItem2DeepData1;
    this.channelItem2DeepData1Step = channelItem2DeepData1Step;
    this.channelItem2DeepData2 = channelItem2DeepData2;
    this.channelItem2DeepData2Step = channelItem2DeepData2Step;
    this.channelItem2DeepUnit1 = channelItem2DeepUnit1;
    this.channelItem2DeepUnit1Step = channelItem2DeepUnit1Step;
    this.channelItem2DeepUnit2 = channelItem2DeepUnit2;
    this.channelItem2DeepUnit2Step = channelItem2DeepUnit2Step;
    this.channelItem2Left = channelItem2Left;
    this.channelItem2LightData1 = channelItem2LightData1;
    this.channelItem2LightData1Step = channelItem2LightData1Step;
    this.channelItem2LightData2 = channelItem2LightData2;
    this.channelItem2LightData2Step = channelItem2LightData2Step;
    this.channelItem2LightUnit1 = channelItem2LightUnit1;
    this.channelItem2LightUnit1Step = channelItem2LightUnit1Step;
    this.channelItem2LightUnit2 = channelItem2LightUnit2;
    this.channelItem2LightUnit2Step = channelItem2LightUnit2Step;
    this.channelItem2Ll = channelItem2Ll;
    this.channelItem2Middle = channelItem2Middle;
    this.channelItem2Progressbar = channelItem2Progressbar;
    this.channelItem2Right = channelItem2Right;
    this.channelItem2Time = channelItem2Time;
    this.channelItem2WakeData1 = channelItem2WakeData1;
    this.channelItem2WakeData1Step = channelItem2WakeData1Step;
    this.channelItem2WakeUnit1 = channelItem2WakeUnit1;
    this.channelItem2WakeUnit1Step = channelItem2WakeUnit1Step;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the view to add to a hierarchy when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root instead of parent, which
    // bind needs; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.channel_item2, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItem2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path,
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.channel_item2_bottom1;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class under this ID throws ClassCastException instead of
      // reaching the null check.
      LinearLayout channelItem2Bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Bottom1 == null) {
        break missingId;
      }

      // Bottom2 is looked up separately from Bottom1, and both must exist; a missing Bottom1 stops
      // the search before Bottom2 is tried.
      id = R.id.channel_item2_bottom2;
      LinearLayout channelItem2Bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Bottom2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_channel;
      TextView channelItem2Channel = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Channel == null) {
        break missingId;
      }

      // Data lookups run in the order data1, data2, unit1, unit2, unlike Deep and Light, which
      // pair each value with its Step twin.
      id = R.id.channel_item2_data_data1;
      TextView channelItem2DataData1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DataData1 == null) {
        break missingId;
      }

      id = R.id.channel_item2_data_data2;
      TextView channelItem2DataData2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DataData2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_data_unit1;
      TextView channelItem2DataUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DataUnit1 == null) {
        break missingId;
      }

      id = R.id.channel_item2_data_unit2;
      TextView channelItem2DataUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DataUnit2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_data1;
      TextView channelItem2DeepData1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepData1 == null) {
        break missingId;
      }

      // This order decides which ID is reported when several are missing: here deep_data1_step
      // comes before deep_data2.
      id = R.id.channel_item2_deep_data1_step;
      TextView channelItem2DeepData1Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepData1Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_data2;
      TextView channelItem2DeepData2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepData2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_data2_step;
      TextView channelItem2DeepData2Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepData2Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_unit1;
      TextView channelItem2DeepUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepUnit1 == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_unit1_step;
      TextView channelItem2DeepUnit1Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepUnit1Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_unit2;
      TextView channelItem2DeepUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepUnit2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_deep_unit2_step;
      TextView channelItem2DeepUnit2Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2DeepUnit2Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_left;
      TextView channelItem2Left = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Left == null) {
        break missingId;
      }

      // The Light lookups repeat the Deep pattern. If, say, channel_item2_light_unit1 and tv_title
      // were both absent, the exception would name only channel_item2_light_unit1, because the
      // block is left at the first break.
      id = R.id.channel_item2_light_data1;
      TextView channelItem2LightData1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightData1 == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_data1_step;
      TextView channelItem2LightData1Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightData1Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_data2;
      TextView channelItem2LightData2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightData2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_data2_step;
      TextView channelItem2LightData2Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightData2Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_unit1;
      TextView channelItem2LightUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightUnit1 == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_unit1_step;
      TextView channelItem2LightUnit1Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightUnit1Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_unit2;
      TextView channelItem2LightUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightUnit2 == null) {
        break missingId;
      }

      id = R.id.channel_item2_light_unit2_step;
      TextView channelItem2LightUnit2Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2LightUnit2Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_ll;
      LinearLayout channelItem2Ll = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Ll == null) {
        break missingId;
      }

      id = R.id.channel_item2_middle;
      TextView channelItem2Middle = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Middle == null) {
        break missingId;
      }

      // A missing progress bar is reported the same way as a missing text view; its type only
      // matters once a view is found.
      id = R.id.channel_item2_progressbar;
      HorizontalProgressBarView channelItem2Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Progressbar == null) {
        break missingId;
      }

      id = R.id.channel_item2_right;
      TextView channelItem2Right = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Right == null) {
        break missingId;
      }

      id = R.id.channel_item2_time;
      TextView channelItem2Time = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Time == null) {
        break missingId;
      }

      id = R.id.channel_item2_wake_data1;
      TextView channelItem2WakeData1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2WakeData1 == null) {
        break missingId;
      }

      // The Wake checks cover only index 1, so there are four lookups here against eight each for
      // Deep and Light.
      id = R.id.channel_item2_wake_data1_step;
      TextView channelItem2WakeData1Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2WakeData1Step == null) {
        break missingId;
      }

      id = R.id.channel_item2_wake_unit1;
      TextView channelItem2WakeUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2WakeUnit1 == null) {
        break missingId;
      }

      id = R.id.channel_item2_wake_unit1_step;
      TextView channelItem2WakeUnit1Step = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2WakeUnit1Step == null) {
        break missingId;
      }

      // tv_title is the last check, so it is reported only when every earlier ID is present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all 34 lookups succeed; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ChannelItem2Binding((RelativeLayout) rootView, channelItem2Bottom1,
          channelItem2Bottom2, channelItem2Channel, channelItem2DataData1, channelItem2DataData2,
          channelItem2DataUnit1, channelItem2DataUnit2, channelItem2DeepData1,
          channelItem2DeepData1Step, channelItem2DeepData2, channelItem2DeepData2Step,
          channelItem2DeepUnit1, channelItem2DeepUnit1Step, channelItem2DeepUnit2,
          channelItem2DeepUnit2Step, channelItem2Left, channelItem2LightData1,
          channelItem2LightData1Step, channelItem2LightData2, channelItem2LightData2Step,
          channelItem2LightUnit1, channelItem2LightUnit1Step, channelItem2LightUnit2,
          channelItem2LightUnit2Step, channelItem2Ll, channelItem2Middle, channelItem2Progressbar,
          channelItem2Right, channelItem2Time, channelItem2WakeData1, channelItem2WakeData1Step,
          channelItem2WakeUnit1, channelItem2WakeUnit1Step, tvTitle);
    }
    // This is reached only through a break. For example, a layout without channel_item2_time
    // leaves id equal to R.id.channel_item2_time. getResourceName turns that into
    // package:type/entry form ending in id/channel_item2_time, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

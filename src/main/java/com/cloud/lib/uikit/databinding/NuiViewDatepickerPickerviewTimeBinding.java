/*
 * Binds a layout with a LinearLayout root to six NuiWheelView fields (year, month, day, hour, min,
 * second), a NuiPeriodView, a custom FrameLayout and two inner LinearLayouts. Both inflate
 * overloads feed the root to bind, which looks up all ten children by id in alphabetical order. It
 * returns the holder only when each child is found; otherwise it throws a NullPointerException
 * naming the first missing id. No field here is set from the root itself.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.R;
import com.cloud.lib.uikit.datepicker.NuiPeriodView;
import com.cloud.lib.uikit.datepicker.wheelview.view.NuiWheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiViewDatepickerPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six wheel fields are separate views; this class links none of them and adds no
   * coordination between them.
   */
  @NonNull
  public final NuiWheelView day;

  @NonNull
  public final LinearLayout dynamicLinearLayout;

  @NonNull
  public final NuiWheelView hour;

  @NonNull
  public final FrameLayout layoutCustom;

  @NonNull
  public final NuiPeriodView layoutPeriod;

  @NonNull
  public final NuiWheelView min;

  @NonNull
  public final NuiWheelView month;

  @NonNull
  public final NuiWheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final NuiWheelView year;

  /**
   * Private: only bind constructs it, once all ten lookups succeed, so every field is non-null.
   */
  private NuiViewDatepickerPickerviewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NuiWheelView day, @NonNull LinearLayout dynamicLinearLayout,
      @NonNull NuiWheelView hour, @NonNull FrameLayout layoutCustom,
      @NonNull NuiPeriodView layoutPeriod, @NonNull NuiWheelView min, @NonNull NuiWheelView month,
      @NonNull NuiWheelView second, @NonNull LinearLayout timepicker, @NonNull NuiWheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.dynamicLinearLayout = dynamicLinearLayout;
    this.hour = hour;
    this.layoutCustom = layoutCustom;
    this.layoutPeriod = layoutPeriod;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewDatepickerPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewDatepickerPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the inflated layout rather than the parent LayoutInflater would
    // return; the view is added to the parent by hand below.
    View root = inflater.inflate(R.layout.nui_view_datepicker_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewDatepickerPickerviewTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The ten lookups run alphabetically by id name, so day is checked first and year last.
      id = R.id.day;
      NuiWheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dynamic_linear_layout;
      LinearLayout dynamicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinearLayout == null) {
        break missingId;
      }

      id = R.id.hour;
      NuiWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      FrameLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view of another type under layout_period
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.layout_period;
      NuiPeriodView layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.min;
      NuiWheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      NuiWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      NuiWheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // timepicker is a descendant found by id, not the root; the holder's root comes from
      // rootView.
      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      NuiWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new NuiViewDatepickerPickerviewTimeBinding((LinearLayout) rootView, day,
          dynamicLinearLayout, hour, layoutCustom, layoutPeriod, min, month, second, timepicker,
          year);
    }
    // If only year is absent, all nine earlier lookups succeed before the break, and the message
    // names year by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a LinearLayout-rooted picker tree holding six KitWheelView fields plus a
 * KitPeriodView, RadioGroup, HorizontalScrollView, FrameLayout and nested LinearLayout. inflate
 * loads R.layout.X0 and hands the tree to bind. bind looks up eleven child IDs in a fixed order
 * and builds the binding only when every one is found. No field aliases the root, so it is
 * reachable only through getRoot.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.datepicker.KitPeriodView;
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;

public final class UikitPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitWheelView day;

  @NonNull
  public final RadioGroup dynamicRadioGroup;

  @NonNull
  public final KitWheelView hour;

  @NonNull
  public final FrameLayout layoutCustom;

  @NonNull
  public final HorizontalScrollView layoutDynamicPeriod;

  @NonNull
  public final KitPeriodView layoutPeriod;

  @NonNull
  public final KitWheelView min;

  @NonNull
  public final KitWheelView month;

  @NonNull
  public final KitWheelView second;

  /**
   * This is a child found by R.id.m2, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final KitWheelView year;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has found.
   */
  private UikitPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull KitWheelView day,
      @NonNull RadioGroup dynamicRadioGroup, @NonNull KitWheelView hour,
      @NonNull FrameLayout layoutCustom, @NonNull HorizontalScrollView layoutDynamicPeriod,
      @NonNull KitPeriodView layoutPeriod, @NonNull KitWheelView min, @NonNull KitWheelView month,
      @NonNull KitWheelView second, @NonNull LinearLayout timepicker, @NonNull KitWheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.dynamicRadioGroup = dynamicRadioGroup;
    this.hour = hour;
    this.layoutCustom = layoutCustom;
    this.layoutDynamicPeriod = layoutDynamicPeriod;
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
  public static UikitPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout
    // width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The addView below
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPickerviewTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error path below.
    int id;
    // A failure reports the first missing ID in the order N, S, C0, p1, q1, s1, H1, I1, U1, m2,
    // B6. For example, with both H1 and B6 absent the message names H1, because the block exits at
    // the first break.
    missingId: {
      id = R.id.N;
      KitWheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.S;
      RadioGroup dynamicRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRadioGroup == null) {
        break missingId;
      }

      id = R.id.C0;
      KitWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.p1;
      FrameLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.q1;
      HorizontalScrollView layoutDynamicPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicPeriod == null) {
        break missingId;
      }

      id = R.id.s1;
      // The type is inferred from the declaration. A view with ID s1 that is not a KitPeriodView
      // throws ClassCastException here instead of reaching the error message.
      KitPeriodView layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.H1;
      KitWheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.I1;
      KitWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.U1;
      KitWheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.m2;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.B6;
      KitWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a LinearLayout throws
      // ClassCastException even after all eleven lookups succeed.
      return new UikitPickerviewTimeBinding((LinearLayout) rootView, day, dynamicRadioGroup, hour,
              layoutCustom, layoutDynamicPeriod, layoutPeriod, min, month, second, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

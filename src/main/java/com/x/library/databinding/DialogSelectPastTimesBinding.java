/*
 * Gives typed access to the three WheelView children of the dialog_select_past_times layout.
 * inflate produces the root and delegates to bind, which finds the day, month and year wheels in
 * that order and wraps them with the root. A missing wheel aborts binding with an exception, so a
 * returned binding always has all three fields set.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.wheelview.WheelView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectPastTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private DialogSelectPastTimesBinding(@NonNull LinearLayout rootView, @NonNull WheelView wvDay,
      @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPastTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the parent only supplies layout params. addView then
   * attaches when requested, which requires a non-null parent.
   */
  @NonNull
  public static DialogSelectPastTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_past_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the lookups for wv_day and wv_month succeed but wv_year fails, id still holds wv_year when
   * the block is left, so that is the name reported.
   */
  @NonNull
  public static DialogSelectPastTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_day;
      WheelView wvDay = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException before the
      // binding exists.
      return new DialogSelectPastTimesBinding((LinearLayout) rootView, wvDay, wvMonth, wvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

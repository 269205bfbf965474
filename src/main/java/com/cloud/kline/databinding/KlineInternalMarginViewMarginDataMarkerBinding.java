/*
 * Binds the margin data marker layout, a LinearLayout with a time text view and a value text view.
 * inflate builds it detached and passes the root to bind. bind finds both text views, then exposes
 * the root twice, as getRoot() and as viewMarginDataMarker. A missing text view stops binding with
 * a NullPointerException naming its id.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalMarginViewMarginDataMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking it
   * up among the children.
   */
  @NonNull
  public final LinearLayout viewMarginDataMarker;

  private KlineInternalMarginViewMarginDataMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvValue,
      @NonNull LinearLayout viewMarginDataMarker) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.viewMarginDataMarker = viewMarginDataMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalMarginViewMarginDataMarkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineInternalMarginViewMarginDataMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached with the parent used only for layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kline_internal_margin_view_margin_data_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineInternalMarginViewMarginDataMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // tv_time is checked before tv_value, so if both are missing, tv_time is the id reported.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This cast follows both lookups, so a missing text view is reported first. A root that is
      // not a LinearLayout then fails here with ClassCastException.
      LinearLayout viewMarginDataMarker = (LinearLayout) rootView;

      // The root is cast again for rootView, so both fields refer to the same view.
      return new KlineInternalMarginViewMarginDataMarkerBinding((LinearLayout) rootView, tvTime,
          tvValue, viewMarginDataMarker);
    }
    // id holds the lookup that returned null; for example, a missing value view produces a message
    // ending in its full name, package:id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

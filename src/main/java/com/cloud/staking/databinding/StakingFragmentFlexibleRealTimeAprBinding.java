/*
 * Holds a ConstraintLayout root together with its two required children, a NuiButton and a
 * TextView, as final fields. Both inflate methods funnel into bind, which fills the fields from an
 * inflated tree. A binding object only exists once every child has been found.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingFragmentFlexibleRealTimeAprBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnOk;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so bind is the only way to create one, and no field is ever set without the lookups
   * succeeding.
   */
  private StakingFragmentFlexibleRealTimeAprBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnOk, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentFlexibleRealTimeAprBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentFlexibleRealTimeAprBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the parent's layout params for the root but returns the
    // root itself rather than the parent. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentFlexibleRealTimeAprBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves the first missing child's id for the message
    // below.
    missingId: {
      id = R.id.i;
      NuiButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new StakingFragmentFlexibleRealTimeAprBinding((ConstraintLayout) rootView, btnOk,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

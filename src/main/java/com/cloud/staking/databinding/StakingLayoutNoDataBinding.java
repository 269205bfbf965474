/*
 * Wraps a LinearLayout root with no child fields, so bind does no id lookups and only checks for
 * null and casts the root.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;

public final class StakingLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StakingLayoutNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false returns the LinearLayout itself. attachToParent true with a null parent throws
   * from addView.
   */
  @NonNull
  public static StakingLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutNoDataBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the lookup failures of the other bindings, because
    // this binding has no children whose absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new StakingLayoutNoDataBinding((LinearLayout) rootView);
  }
}

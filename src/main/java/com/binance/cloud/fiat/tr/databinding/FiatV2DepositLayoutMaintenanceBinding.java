/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root; no child views are
 * looked up. FiatV2DepositActivityBinding also calls bind with the view of its included layout.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.binance.cloud.fiat.tr.R;

public final class FiatV2DepositLayoutMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FiatV2DepositLayoutMaintenanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositLayoutMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositLayoutMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositLayoutMaintenanceBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what turns a null root into a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because of this cast, any view passed in, including the included view from the deposit
    // activity binding, must be a LinearLayout.
    return new FiatV2DepositLayoutMaintenanceBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the trade_spot_list_item_order_empty layout, whose root LinearLayout is also exposed as
 * llNoData, so rootView and llNoData are the same object. inflate never lets LayoutInflater attach
 * the view; it adds the view to parent itself when asked. bind checks only for a null root,
 * because there is no child view to look up.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.trade.spot.R;

public final class TradeSpotListItemOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  private TradeSpotListItemOrderEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData) {
    this.rootView = rootView;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotListItemOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotListItemOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies parent's layout params, and it returns the inflated root instead
    // of parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.trade_spot_list_item_order_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotListItemOrderEmptyBinding bind(@NonNull View rootView) {
    // This is the only failure check, since the binding needs no child lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    LinearLayout llNoData = (LinearLayout) rootView;

    return new TradeSpotListItemOrderEmptyBinding((LinearLayout) rootView, llNoData);
  }
}

/*
 * Gives typed access to the single market input in the trade_spot_v2_layout_market_order layout.
 * It can be inflated on its own or, through bind, wrap a view that another layout already
 * contains. bind requires the input_market child and a LinearLayout root.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.input.NuiTradeMarketInput;
import com.cloud.trade.spot.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeSpotV2LayoutMarketOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiTradeMarketInput inputMarket;

  private TradeSpotV2LayoutMarketOrderBinding(@NonNull LinearLayout rootView,
      @NonNull NuiTradeMarketInput inputMarket) {
    this.rootView = rootView;
    this.inputMarket = inputMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotV2LayoutMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotV2LayoutMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_spot_v2_layout_market_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotV2LayoutMarketOrderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With only one required child, the id reported on failure is always input_market.
    missingId: {
      id = R.id.input_market;
      NuiTradeMarketInput inputMarket = ViewBindings.findChildViewById(rootView, id);
      if (inputMarket == null) {
        break missingId;
      }

      // The cast makes any root that is not a LinearLayout fail with ClassCastException after the
      // child was found.
      return new TradeSpotV2LayoutMarketOrderBinding((LinearLayout) rootView, inputMarket);
    }
    // The message ends in the full resource name, id/input_market, even though the exception type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

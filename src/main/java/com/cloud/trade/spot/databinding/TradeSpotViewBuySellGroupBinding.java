/*
 * Binds the layout trade_spot_view_buy_sell_group to two TextView fields, tvBuy and tvSell, under
 * a LinearLayout root. inflate builds the tree and then calls bind. bind looks up the two children
 * in order and throws naming the first one it cannot find.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotViewBuySellGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  private TradeSpotViewBuySellGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotViewBuySellGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotViewBuySellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, the parent must
    // not be null.
    View root = inflater.inflate(R.layout.trade_spot_view_buy_sell_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotViewBuySellGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id that failed. If tv_buy is
    // found but tv_sell is not, the message names the tv_sell id.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new TradeSpotViewBuySellGroupBinding((LinearLayout) rootView, tvBuy, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated layout whose root is a LinearLayout to two LinearLayouts, two TextViews and
 * two plain Views. inflate builds it from R.layout.l, and bind also accepts a view inflated
 * elsewhere. bind checks llBuy, llSell, tvBuy, tvSell, viewLineBuy and viewLineSell in that order
 * and throws a NullPointerException naming the first id it cannot find. No field of a returned
 * instance is null.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.easy.R;

public final class TradeEasyLayoutTradeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  /**
   * Declared as plain View, so any view class is accepted under R.id.s0.
   */
  @NonNull
  public final View viewLineBuy;

  @NonNull
  public final View viewLineSell;

  private TradeEasyLayoutTradeTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llSell, @NonNull TextView tvBuy,
      @NonNull TextView tvSell, @NonNull View viewLineBuy, @NonNull View viewLineSell) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llSell = llSell;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.viewLineBuy = viewLineBuy;
    this.viewLineSell = viewLineSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyLayoutTradeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyLayoutTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root; attaching with true would make
    // inflate return the parent.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyLayoutTradeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.B;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.S;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.s0;
      View viewLineBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBuy == null) {
        break missingId;
      }

      id = R.id.t0;
      View viewLineSell = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSell == null) {
        break missingId;
      }

      // Casts to LinearLayout, so binding a root of another class throws ClassCastException here
      // after all six lookups.
      return new TradeEasyLayoutTradeTabBinding((LinearLayout) rootView, llBuy, llSell, tvBuy,
          tvSell, viewLineBuy, viewLineSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

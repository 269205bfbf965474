/*
 * Binds the view_kline_floating layout, a LinearLayout root with thirteen required descendants.
 * These are seven TextViews for change, close, date, high, low, open and volume, the buy and sell
 * LinearLayouts, and buy and sell price and amount TextViews. Instances come only from inflate or
 * bind. inflate inflates detached, attaches on request and delegates to bind. bind resolves the
 * descendants in a fixed order and either returns a binding with every field populated or throws,
 * so callers never see a null field.
 */
package com.cloud.android.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.android.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewKlineFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingTvChange;

  @NonNull
  public final TextView floatingTvClose;

  @NonNull
  public final TextView floatingTvDate;

  @NonNull
  public final TextView floatingTvHigh;

  @NonNull
  public final TextView floatingTvLow;

  @NonNull
  public final TextView floatingTvOpen;

  @NonNull
  public final TextView floatingTvVol;

  @NonNull
  public final LinearLayout lnlyBuy;

  @NonNull
  public final LinearLayout lnlySell;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private ViewKlineFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingTvChange, @NonNull TextView floatingTvClose,
      @NonNull TextView floatingTvDate, @NonNull TextView floatingTvHigh,
      @NonNull TextView floatingTvLow, @NonNull TextView floatingTvOpen,
      @NonNull TextView floatingTvVol, @NonNull LinearLayout lnlyBuy,
      @NonNull LinearLayout lnlySell, @NonNull TextView tvBuyAmount, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvSellAmount, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.floatingTvChange = floatingTvChange;
    this.floatingTvClose = floatingTvClose;
    this.floatingTvDate = floatingTvDate;
    this.floatingTvHigh = floatingTvHigh;
    this.floatingTvLow = floatingTvLow;
    this.floatingTvOpen = floatingTvOpen;
    this.floatingTvVol = floatingTvVol;
    this.lnlyBuy = lnlyBuy;
    this.lnlySell = lnlySell;
    this.tvBuyAmount = tvBuyAmount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSellAmount = tvSellAmount;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only supplies layout params. Attaching is done by
    // addView below, where a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_kline_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineFloatingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    // The lookups run in this fixed order, so when several views are absent the message names the
    // earliest. For example, if both floatingTvDate and lnlyBuy are missing, floatingTvDate is
    // reported and lnlyBuy is never searched.
    missingId: {
      id = R.id.floatingTvChange;
      TextView floatingTvChange = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvChange == null) {
        break missingId;
      }

      id = R.id.floatingTvClose;
      TextView floatingTvClose = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvClose == null) {
        break missingId;
      }

      id = R.id.floatingTvDate;
      TextView floatingTvDate = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvDate == null) {
        break missingId;
      }

      id = R.id.floatingTvHigh;
      TextView floatingTvHigh = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvHigh == null) {
        break missingId;
      }

      id = R.id.floatingTvLow;
      TextView floatingTvLow = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvLow == null) {
        break missingId;
      }

      id = R.id.floatingTvOpen;
      TextView floatingTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvOpen == null) {
        break missingId;
      }

      id = R.id.floatingTvVol;
      TextView floatingTvVol = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvVol == null) {
        break missingId;
      }

      // The buy and sell rows are typed as LinearLayout. The generic result is cast on assignment,
      // so a view of another type under this id fails with ClassCastException instead of reaching
      // the missing-id path.
      id = R.id.lnlyBuy;
      LinearLayout lnlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBuy == null) {
        break missingId;
      }

      id = R.id.lnlySell;
      LinearLayout lnlySell = ViewBindings.findChildViewById(rootView, id);
      if (lnlySell == null) {
        break missingId;
      }

      id = R.id.tvBuyAmount;
      TextView tvBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. getRoot returns this
      // same view.
      return new ViewKlineFloatingBinding((LinearLayout) rootView, floatingTvChange,
          floatingTvClose, floatingTvDate, floatingTvHigh, floatingTvLow, floatingTvOpen,
          floatingTvVol, lnlyBuy, lnlySell, tvBuyAmount, tvBuyPrice, tvSellAmount, tvSellPrice);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

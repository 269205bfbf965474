/*
 * Binds the view_kline_top_floating layout. It requires the same thirteen descendant ids and field
 * types as the plain floating binding, but its root is a CardView. inflate always inflates without
 * attaching, adds the root to the parent only when asked, then calls bind. bind looks each
 * descendant up in a fixed order and either builds a fully populated binding or throws on the
 * first absent id. A caller holding an instance can therefore use every public field without null
 * checks.
 */
package com.cloud.android.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cloud.android.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewKlineTopFloatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
   * Private, so construction happens only in bind, once every required view has been found.
   */
  private ViewKlineTopFloatingBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineTopFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineTopFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_kline_top_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineTopFloatingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    // Each failed lookup leaves id set to the id it searched for, then jumps past the constructor
    // call to the single throw below. With floatingTvOpen and tvSellPrice both missing, only
    // floatingTvOpen is reported.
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

      // The buy and sell rows are typed as LinearLayout. A view of another class under this id
      // throws ClassCastException at assignment instead of taking the missing-id path.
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

      // Reached only when all thirteen lookups succeed. The cast requires the layout's top element
      // to be a CardView, and getRoot returns this same view.
      return new ViewKlineTopFloatingBinding((CardView) rootView, floatingTvChange,
          floatingTvClose, floatingTvDate, floatingTvHigh, floatingTvLow, floatingTvOpen,
          floatingTvVol, lnlyBuy, lnlySell, tvBuyAmount, tvBuyPrice, tvSellAmount, tvSellPrice);
    }
    // Resolves the id left by the failed lookup to its resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

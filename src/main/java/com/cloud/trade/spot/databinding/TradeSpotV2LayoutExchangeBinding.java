/*
 * Gives typed access to the views of the trade_spot_v2_layout_exchange layout: the order inputs,
 * slider, labels, submit button and a nested market-order section. Each inflate overload builds
 * the layout and hands its root to bind. bind looks up every required child by id in a fixed
 * order, binds the nested section through TradeSpotV2LayoutMarketOrderBinding.bind, and only then
 * calls the private constructor. Any id that cannot be found stops binding with an exception, so a
 * returned instance has every field non-null. getRoot gives back the LinearLayout that all these
 * views sit under.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiTradeInput;
import com.cloud.lib.uikit.slider.NuiSlider;
import com.cloud.lib.uikit.tab.NuiTradeTab;
import com.cloud.trade.spot.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view and never looks views up again, so every field keeps
 * pointing at the view found when bind ran.
 */
public final class TradeSpotV2LayoutExchangeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which hands it out already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnSubmit;

  @NonNull
  public final FrameLayout flOrderType;

  @NonNull
  public final NuiTradeInput inputAmount;

  @NonNull
  public final NuiTradeInput inputLimitPrice;

  @NonNull
  public final NuiTradeInput inputStopLimitPrice;

  @NonNull
  public final NuiTradeInput inputStopPrice;

  @NonNull
  public final NuiTradeInput inputTotal;

  @NonNull
  public final AppCompatImageView ivDeposit;

  @NonNull
  public final AppCompatImageView ivOrderTypeTip;

  /**
   * A binding of the included market-order section rather than a plain view; its root is the view
   * found under R.id.layout_market, and its input is reached as layoutMarket.inputMarket.
   */
  @NonNull
  public final TradeSpotV2LayoutMarketOrderBinding layoutMarket;

  @NonNull
  public final NuiSlider progressSlider;

  /**
   * Space views take up room but draw nothing; they are bound like the other views, so the layout
   * must still contain both of them.
   */
  @NonNull
  public final Space spaceAboveLimitLabel;

  @NonNull
  public final Space spaceAboveStopLimitLabel;

  @NonNull
  public final NuiTradeTab tradeTab;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLimitLabel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStopLimitLabel;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it.
   */
  private TradeSpotV2LayoutExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnSubmit, @NonNull FrameLayout flOrderType,
      @NonNull NuiTradeInput inputAmount, @NonNull NuiTradeInput inputLimitPrice,
      @NonNull NuiTradeInput inputStopLimitPrice, @NonNull NuiTradeInput inputStopPrice,
      @NonNull NuiTradeInput inputTotal, @NonNull AppCompatImageView ivDeposit,
      @NonNull AppCompatImageView ivOrderTypeTip,
      @NonNull TradeSpotV2LayoutMarketOrderBinding layoutMarket, @NonNull NuiSlider progressSlider,
      @NonNull Space spaceAboveLimitLabel, @NonNull Space spaceAboveStopLimitLabel,
      @NonNull NuiTradeTab tradeTab, @NonNull TextView tvBalance, @NonNull TextView tvLimitLabel,
      @NonNull TextView tvOrderType, @NonNull TextView tvStopLimitLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flOrderType = flOrderType;
    this.inputAmount = inputAmount;
    this.inputLimitPrice = inputLimitPrice;
    this.inputStopLimitPrice = inputStopLimitPrice;
    this.inputStopPrice = inputStopPrice;
    this.inputTotal = inputTotal;
    this.ivDeposit = ivDeposit;
    this.ivOrderTypeTip = ivOrderTypeTip;
    this.layoutMarket = layoutMarket;
    this.progressSlider = progressSlider;
    this.spaceAboveLimitLabel = spaceAboveLimitLabel;
    this.spaceAboveStopLimitLabel = spaceAboveStopLimitLabel;
    this.tradeTab = tradeTab;
    this.tvBalance = tvBalance;
    this.tvLimitLabel = tvLimitLabel;
    this.tvOrderType = tvOrderType;
    this.tvStopLimitLabel = tvStopLimitLabel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and the
   * caller must add it to one.
   */
  @NonNull
  public static TradeSpotV2LayoutExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotV2LayoutExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while returning the layout's own root, not parent. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.trade_spot_v2_layout_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws, the inflated view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TradeSpotV2LayoutExchangeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that came back null.
    // Lookups run in this order and only the first missing one is reported: if both tv_balance and
    // tv_order_type are absent, tv_balance is named.
    missingId: {
      id = R.id.btn_submit;
      NuiButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_order_type;
      FrameLayout flOrderType = ViewBindings.findChildViewById(rootView, id);
      if (flOrderType == null) {
        break missingId;
      }

      id = R.id.input_amount;
      NuiTradeInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_limit_price;
      NuiTradeInput inputLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLimitPrice == null) {
        break missingId;
      }

      id = R.id.input_stop_limit_price;
      NuiTradeInput inputStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.input_stop_price;
      NuiTradeInput inputStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputStopPrice == null) {
        break missingId;
      }

      id = R.id.input_total;
      NuiTradeInput inputTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputTotal == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      AppCompatImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.iv_order_type_tip;
      AppCompatImageView ivOrderTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTypeTip == null) {
        break missingId;
      }

      id = R.id.layout_market;
      View layoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarket == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a missing input_market, and it casts this view to
      // LinearLayout. When that happens, the lookups after this line are never reached.
      TradeSpotV2LayoutMarketOrderBinding binding_layoutMarket = TradeSpotV2LayoutMarketOrderBinding.bind(layoutMarket);

      id = R.id.progress_slider;
      NuiSlider progressSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.space_above_limit_label;
      Space spaceAboveLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveLimitLabel == null) {
        break missingId;
      }

      id = R.id.space_above_stop_limit_label;
      Space spaceAboveStopLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveStopLimitLabel == null) {
        break missingId;
      }

      id = R.id.trade_tab;
      NuiTradeTab tradeTab = ViewBindings.findChildViewById(rootView, id);
      if (tradeTab == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_limit_label;
      TextView tvLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_stop_limit_label;
      TextView tvStopLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLimitLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a LinearLayout, even when
      // every child id was found.
      return new TradeSpotV2LayoutExchangeBinding((LinearLayout) rootView, btnSubmit, flOrderType,
          inputAmount, inputLimitPrice, inputStopLimitPrice, inputStopPrice, inputTotal, ivDeposit,
          ivOrderTypeTip, binding_layoutMarket, progressSlider, spaceAboveLimitLabel,
          spaceAboveStopLimitLabel, tradeTab, tvBalance, tvLimitLabel, tvOrderType,
          tvStopLimitLabel);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_balance gives a
    // message ending in id/tv_balance. The exception is a NullPointerException even though nothing
    // null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract binding type for the trade_fragment_trade layout: a large set of final, non-null view
 * references with no variables. The concrete subclass finds each view during mapping and passes it
 * once through the single long constructor. Screen code then reads the fields directly. The layout
 * can be built by inflating with or without a parent, or by binding a view that was already
 * inflated; each route resolves through DataBindingUtil's default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

/**
 * The older trade page (HomeTradeFragment): header, order entry, order book and open orders.
 */
public abstract class TradeFragmentTradeBinding extends ViewDataBinding {
  /**
   * Together with btSellTitle and btnPlaceOrder, a TextView that screen code reaches directly,
   * with no binding expression attached.
   */
  @NonNull
  public final android.widget.TextView btBuyTitle;

  @NonNull
  public final android.widget.TextView btSellTitle;

  @NonNull
  public final android.widget.TextView btnPlaceOrder;

  /**
   * The five AddAndSubView fields, etPrice through etTurnover, are the layout's AddAndSubView
   * widgets; each is held as a final reference fixed at construction.
   */
  @NonNull
  public final com.x.library.widget.AddAndSubView etPrice;

  @NonNull
  public final com.x.library.widget.AddAndSubView etQuantity;

  @NonNull
  public final com.x.library.widget.AddAndSubView etStopLimitPrice;

  @NonNull
  public final com.x.library.widget.AddAndSubView etStopPrice;

  @NonNull
  public final com.x.library.widget.AddAndSubView etTurnover;

  @NonNull
  public final android.widget.FrameLayout flOrderType;

  @NonNull
  public final android.widget.ImageView imgFavorite;

  @NonNull
  public final android.widget.ImageView ivAllOrders;

  @NonNull
  public final android.widget.ImageView ivHideOthers;

  @NonNull
  public final android.widget.ImageView ivKline;

  @NonNull
  public final android.widget.ImageView ivOrderDesc;

  @NonNull
  public final android.widget.ImageView ivOrderType;

  @NonNull
  public final android.widget.LinearLayout llHideOthers;

  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final android.widget.LinearLayout llTradePair;

  @NonNull
  public final android.widget.LinearLayout lyPopwLeft;

  /**
   * Widget types from other libraries, TradePercentBar and CommonRefreshLayout, are held by their
   * concrete type, so the layout must declare exactly these classes or the subclass's casts fail
   * at build time of the binding.
   */
  @NonNull
  public final com.cloud.lib.common.widget.TradePercentBar percentBar;

  @NonNull
  public final com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout refreshLayout;

  /**
   * Three RecyclerViews, rvListBottom, rvListTop and rvOrder; adapters are set by screen code,
   * since no binding expression sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrder;

  @NonNull
  public final android.widget.TextView tvAmountLabel;

  @NonNull
  public final android.widget.TextView tvAvl;

  @NonNull
  public final android.widget.TextView tvCancelAll;

  @NonNull
  public final android.widget.TextView tvChange24h;

  @NonNull
  public final android.widget.TextView tvEqual;

  @NonNull
  public final android.widget.TextView tvHideOthers;

  @NonNull
  public final android.widget.TextView tvMarketLabel;

  @NonNull
  public final android.widget.TextView tvMiddlePrice;

  @NonNull
  public final android.widget.TextView tvMiddlePriceFiat;

  @NonNull
  public final android.widget.TextView tvOrderType;

  @NonNull
  public final android.widget.TextView tvPopw;

  @NonNull
  public final android.widget.TextView tvPriceLabel;

  @NonNull
  public final android.widget.TextView tvSymbol;

  /**
   * Takes the root plus every mapped view, each stored unchanged in the matching field; the
   * concrete subclass must pass them in this exact parameter order, or a view of the right type
   * lands in the wrong field with no error.
   */
  protected TradeFragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btBuyTitle, android.widget.TextView btSellTitle, android.widget.TextView btnPlaceOrder, com.x.library.widget.AddAndSubView etPrice, com.x.library.widget.AddAndSubView etQuantity, com.x.library.widget.AddAndSubView etStopLimitPrice, com.x.library.widget.AddAndSubView etStopPrice, com.x.library.widget.AddAndSubView etTurnover, android.widget.FrameLayout flOrderType, android.widget.ImageView imgFavorite, android.widget.ImageView ivAllOrders, android.widget.ImageView ivHideOthers, android.widget.ImageView ivKline, android.widget.ImageView ivOrderDesc, android.widget.ImageView ivOrderType, android.widget.LinearLayout llHideOthers, android.widget.LinearLayout llNoData, android.widget.LinearLayout llTradePair, android.widget.LinearLayout lyPopwLeft, com.cloud.lib.common.widget.TradePercentBar percentBar, com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvListBottom, androidx.recyclerview.widget.RecyclerView rvListTop, androidx.recyclerview.widget.RecyclerView rvOrder, android.widget.TextView tvAmountLabel, android.widget.TextView tvAvl, android.widget.TextView tvCancelAll, android.widget.TextView tvChange24h, android.widget.TextView tvEqual, android.widget.TextView tvHideOthers, android.widget.TextView tvMarketLabel, android.widget.TextView tvMiddlePrice, android.widget.TextView tvMiddlePriceFiat, android.widget.TextView tvOrderType, android.widget.TextView tvPopw, android.widget.TextView tvPriceLabel, android.widget.TextView tvSymbol) {
    // Zero or more local fields are decided by the subclass; this class itself declares no
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyTitle = btBuyTitle;
    this.btSellTitle = btSellTitle;
    this.btnPlaceOrder = btnPlaceOrder;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.etStopLimitPrice = etStopLimitPrice;
    this.etStopPrice = etStopPrice;
    this.etTurnover = etTurnover;
    this.flOrderType = flOrderType;
    this.imgFavorite = imgFavorite;
    this.ivAllOrders = ivAllOrders;
    this.ivHideOthers = ivHideOthers;
    this.ivKline = ivKline;
    this.ivOrderDesc = ivOrderDesc;
    this.ivOrderType = ivOrderType;
    this.llHideOthers = llHideOthers;
    this.llNoData = llNoData;
    this.llTradePair = llTradePair;
    this.lyPopwLeft = lyPopwLeft;
    this.percentBar = percentBar;
    this.refreshLayout = refreshLayout;
    this.rvListBottom = rvListBottom;
    this.rvListTop = rvListTop;
    this.rvOrder = rvOrder;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAvl = tvAvl;
    this.tvCancelAll = tvCancelAll;
    this.tvChange24h = tvChange24h;
    this.tvEqual = tvEqual;
    this.tvHideOthers = tvHideOthers;
    this.tvMarketLabel = tvMarketLabel;
    this.tvMiddlePrice = tvMiddlePrice;
    this.tvMiddlePriceFiat = tvMiddlePriceFiat;
    this.tvOrderType = tvOrderType;
    this.tvPopw = tvPopw;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static TradeFragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates R.layout.trade_fragment_trade under an optional parent; attachToParent behaves as
    // in LayoutInflater.
    return ViewDataBinding.<TradeFragmentTradeBinding>inflateInternal(inflater, R.layout.trade_fragment_trade, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.<TradeFragmentTradeBinding>inflateInternal(inflater, R.layout.trade_fragment_trade, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradeFragmentTradeBinding bind(@NonNull View view) {
    // Binds a view already inflated from trade_fragment_trade; a view from another layout does not
    // yield this binding type.
    return (TradeFragmentTradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trade_fragment_trade);
  }
}

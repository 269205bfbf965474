/*
 * Holds typed references to every view of the ocbs_dialog_trade layout that carries an id, and
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. A concrete subclass finds the views and passes them to the constructor, which stores
 * each in a final field so callers reach them without findViewById. The inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout resource id to ViewDataBinding. The class declares
 * no binding variables, so it only exposes views.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.x.library.widget.IndexViewPager;

@SuppressWarnings("unchecked")
public abstract class OcbsDialogTradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBuyDetail;

  @NonNull
  public final LinearLayout llBuySell;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llSellDetail;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyAssetName;

  @NonNull
  public final TextView tvBuyAssetNum;

  @NonNull
  public final TextView tvBuyFees;

  @NonNull
  public final TextView tvBuyPaymethod;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyPurchaseAmount;

  @NonNull
  public final TextView tvBuyTotal;

  @NonNull
  public final TextView tvConfirmBuy;

  @NonNull
  public final TextView tvConfirmSell;

  @NonNull
  public final TextView tvPriceRefreshTimeBuy;

  @NonNull
  public final TextView tvPriceRefreshTimeSell;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellAssetName;

  @NonNull
  public final TextView tvSellAssetNum;

  @NonNull
  public final TextView tvSellFees;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellSettle;

  @NonNull
  public final TextView tvSellTotal;

  @NonNull
  public final TextView tvSellWillGet;

  @NonNull
  public final View viewIndex;

  @NonNull
  public final IndexViewPager vpContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive in this fixed order and are stored unchanged, so a caller that swaps two arguments of
   * the same type silently binds the wrong view to a field.
   */
  protected OcbsDialogTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llBuyDetail, LinearLayout llBuySell, LinearLayout llConfirm,
      LinearLayout llSellDetail, TextView tvBuy, TextView tvBuyAssetName, TextView tvBuyAssetNum,
      TextView tvBuyFees, TextView tvBuyPaymethod, TextView tvBuyPrice,
      TextView tvBuyPurchaseAmount, TextView tvBuyTotal, TextView tvConfirmBuy,
      TextView tvConfirmSell, TextView tvPriceRefreshTimeBuy, TextView tvPriceRefreshTimeSell,
      TextView tvSell, TextView tvSellAssetName, TextView tvSellAssetNum, TextView tvSellFees,
      TextView tvSellPrice, TextView tvSellSettle, TextView tvSellTotal, TextView tvSellWillGet,
      View viewIndex, IndexViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBuyDetail = llBuyDetail;
    this.llBuySell = llBuySell;
    this.llConfirm = llConfirm;
    this.llSellDetail = llSellDetail;
    this.tvBuy = tvBuy;
    this.tvBuyAssetName = tvBuyAssetName;
    this.tvBuyAssetNum = tvBuyAssetNum;
    this.tvBuyFees = tvBuyFees;
    this.tvBuyPaymethod = tvBuyPaymethod;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPurchaseAmount = tvBuyPurchaseAmount;
    this.tvBuyTotal = tvBuyTotal;
    this.tvConfirmBuy = tvConfirmBuy;
    this.tvConfirmSell = tvConfirmSell;
    this.tvPriceRefreshTimeBuy = tvPriceRefreshTimeBuy;
    this.tvPriceRefreshTimeSell = tvPriceRefreshTimeSell;
    this.tvSell = tvSell;
    this.tvSellAssetName = tvSellAssetName;
    this.tvSellAssetNum = tvSellAssetNum;
    this.tvSellFees = tvSellFees;
    this.tvSellPrice = tvSellPrice;
    this.tvSellSettle = tvSellSettle;
    this.tvSellTotal = tvSellTotal;
    this.tvSellWillGet = tvSellWillGet;
    this.viewIndex = viewIndex;
    this.vpContent = vpContent;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the top-level view. The default data binding component is used.
   */
  @NonNull
  public static OcbsDialogTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsDialogTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding class inflateInternal builds, and the result is
    // returned as this abstract type.
    return ViewDataBinding.<OcbsDialogTradeBinding>inflateInternal(inflater, R.layout.ocbs_dialog_trade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top-level view's layout_* attributes
   * have no parent to resolve against until a caller adds the view somewhere.
   */
  @NonNull
  public static OcbsDialogTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsDialogTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcbsDialogTradeBinding>inflateInternal(inflater, R.layout.ocbs_dialog_trade, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from ocbs_dialog_trade. It goes through the
   * default component.
   */
  public static OcbsDialogTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsDialogTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so the view given must come from
    // ocbs_dialog_trade for the returned object to be this type.
    return (OcbsDialogTradeBinding)bind(component, view, R.layout.ocbs_dialog_trade);
  }
}

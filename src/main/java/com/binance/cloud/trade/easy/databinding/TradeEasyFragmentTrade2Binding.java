/*
 * Holds typed references to every view with an id in the trade_easy_fragment_trade2 layout, plus
 * the binding of its included tab layout, and offers static factories that either inflate that
 * layout or attach to a root that is already inflated. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding, so the framework builds the concrete subclass,
 * which fills these final fields through the protected constructor.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.trade.easy.R;

@SuppressWarnings("unchecked")
public abstract class TradeEasyFragmentTrade2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Not a view but the nested binding of the included tab layout; the buy and sell views inside
   * that layout are reached through its own fields.
   */
  @NonNull
  public final TradeEasyIncludeTradeTabBinding icTab;

  @NonNull
  public final AppCompatImageView ivAvaliableAsset;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSelectedAsset;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llSelectedAsset;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final TextView tvChange24h;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInputAsset;

  @NonNull
  public final AppCompatTextView tvLabelAvailable;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSelectedAsset;

  @NonNull
  public final View viewInputLine;

  @NonNull
  public final WebView webView;

  /**
   * Only a subclass calls this, after it has located each view; the arguments are stored as given,
   * so their order must match the parameter list, and _localFieldCount tells the base class how
   * many observable fields the subclass will watch.
   */
  protected TradeEasyFragmentTrade2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, AppCompatEditText etInput, TradeEasyIncludeTradeTabBinding icTab,
      AppCompatImageView ivAvaliableAsset, AppCompatImageView ivCheck, ImageView ivHistory,
      ImageView ivSelectedAsset, LinearLayout llAbout, LinearLayout llCheck,
      LinearLayout llSelectedAsset, AppCompatTextView tvAvailable, TextView tvChange24h,
      TextView tvError, TextView tvInputAsset, AppCompatTextView tvLabelAvailable,
      TextView tvMarketPrice, TextView tvSelectedAsset, View viewInputLine, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.icTab = icTab;
    this.ivAvaliableAsset = ivAvaliableAsset;
    this.ivCheck = ivCheck;
    this.ivHistory = ivHistory;
    this.ivSelectedAsset = ivSelectedAsset;
    this.llAbout = llAbout;
    this.llCheck = llCheck;
    this.llSelectedAsset = llSelectedAsset;
    this.tvAvailable = tvAvailable;
    this.tvChange24h = tvChange24h;
    this.tvError = tvError;
    this.tvInputAsset = tvInputAsset;
    this.tvLabelAvailable = tvLabelAvailable;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSelectedAsset = tvSelectedAsset;
    this.viewInputLine = viewInputLine;
    this.webView = webView;
  }

  /**
   * Inflates under the default binding component; with attachToRoot false, the parent only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static TradeEasyFragmentTrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a parent meet here: inflateInternal inflates the layout by id and
   * returns the binding built for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static TradeEasyFragmentTrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeEasyFragmentTrade2Binding>inflateInternal(inflater, R.layout.trade_easy_fragment_trade2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static TradeEasyFragmentTrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyFragmentTrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeEasyFragmentTrade2Binding>inflateInternal(inflater, R.layout.trade_easy_fragment_trade2, null, false, component);
  }

  /**
   * Wraps an existing view under the default component; the view must be the root of a tree
   * inflated from trade_easy_fragment_trade2.
   */
  @NonNull
  public static TradeEasyFragmentTrade2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyFragmentTrade2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the framework builds, which is why the cast to
    // this type holds.
    return (TradeEasyFragmentTrade2Binding)bind(component, view, R.layout.trade_easy_fragment_trade2);
  }
}

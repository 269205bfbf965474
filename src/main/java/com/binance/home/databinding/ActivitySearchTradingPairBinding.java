/*
 * Declares the typed handle for the trading-pair search screen layout, holding one final reference
 * per view plus the view model variable. The concrete subclass locates those views in the inflated
 * tree. Callers get an instance through inflate or bind. Each short overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that passes
 * R.layout.activity_search_trading_pair to ViewDataBinding. The subclass
 * ActivitySearchTradingPairBindingImpl supplies setViewModel and the rebinding logic, and both
 * classes share the mViewModel field that getViewModel reads.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.binance.home.newhome.viewmodel.HomeSearchTradingPairViewModel;
import com.velnenor.android.uikit.search.KitSearchBar;

public abstract class ActivitySearchTradingPairBinding extends ViewDataBinding {
  @NonNull
  public final KitSearchBar inputSearch;

  @NonNull
  public final ImageView ivNoRecord;

  @NonNull
  public final Group lnlyTradeEmpty;

  @NonNull
  public final Group rllyTrade;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final AppCompatTextView tvAllOrders;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvNoRecord;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  protected HomeSearchTradingPairViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged, and the shown subclass passes 0 because it observes no fields.
   */
  public ActivitySearchTradingPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KitSearchBar inputSearch, ImageView ivNoRecord, Group lnlyTradeEmpty,
      Group rllyTrade, RecyclerView rvTrade, AppCompatTextView tvAllOrders,
      AppCompatTextView tvHistoryTitle, AppCompatTextView tvNoRecord, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.ivNoRecord = ivNoRecord;
    this.lnlyTradeEmpty = lnlyTradeEmpty;
    this.rllyTrade = rllyTrade;
    this.rvTrade = rvTrade;
    this.tvAllOrders = tvAllOrders;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvNoRecord = tvNoRecord;
    this.vLine = vLine;
  }

  public abstract void setViewModel(@Nullable HomeSearchTradingPairViewModel viewModel);

  @Nullable
  public HomeSearchTradingPairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchTradingPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so this is the form to call unless a custom component is
    // needed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchTradingPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTradingPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate overload ends here or in the one below, so the layout resource is named only
    // in these two places and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_trading_pair, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTradingPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, and the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_trading_pair, null, false, component);
  }

  public static ActivitySearchTradingPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTradingPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; ViewDataBinding.bind resolves the binding
    // for that layout id.
    return (ActivitySearchTradingPairBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_trading_pair);
  }
}

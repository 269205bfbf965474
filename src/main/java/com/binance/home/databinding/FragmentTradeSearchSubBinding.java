/*
 * Base binding type for the trade-search sub layout. It exposes a pull-to-refresh list and an
 * empty-state view, and holds the TradeSearchViewModel that a subclass stores. The inflate and
 * bind overloads all pass R.layout.fragment_trade_search_sub to the library's inflateInternal or
 * bind, using the default binding component when none is given. Each casts the result to this
 * type.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.TradeSearchViewModel;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.x.library.pullableview.PullableListView;

public abstract class FragmentTradeSearchSubBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final NuiEmptyView noData;

  @Bindable
  protected TradeSearchViewModel mViewModel;

  public FragmentTradeSearchSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullableListView contentView, NuiEmptyView noData) {
    // The local field count sizes the observable fields a subclass may track; the view references
    // are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.noData = noData;
  }

  public abstract void setViewModel(@Nullable TradeSearchViewModel viewModel);

  @Nullable
  public TradeSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTradeSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast succeeds only when the library's binding for this layout id extends this class.
    return (FragmentTradeSearchSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trade_search_sub, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentTradeSearchSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (FragmentTradeSearchSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trade_search_sub, null, false, _bindingComponent);
  }

  public static FragmentTradeSearchSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeSearchSubBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a root inflated from fragment_trade_search_sub; any other layout's binding fails
    // this cast.
    return (FragmentTradeSearchSubBinding)bind(_bindingComponent, view, R.layout.fragment_trade_search_sub);
  }
}

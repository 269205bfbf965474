/*
 * Base binding type for the trade-favorite layout. It exposes the list view and the
 * pull-to-refresh container as final fields and holds the TradeFavoriteViewModel that a subclass
 * stores. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_trade_favorite. When no binding component is given, the default one is filled
 * in, and the result is cast to this type.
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
import com.binance.home.model.TradeFavoriteViewModel;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class FragmentTradeFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @Bindable
  protected TradeFavoriteViewModel mViewModel;

  @NonNull
  public final PullToRefreshLayout refreshView;

  public FragmentTradeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, PullToRefreshLayout refreshView) {
    // The local field count goes straight to ViewDataBinding and sizes the observable fields a
    // subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.refreshView = refreshView;
  }

  public abstract void setViewModel(@Nullable TradeFavoriteViewModel viewModel);

  @Nullable
  public TradeFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTradeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the binding the library creates for this layout id extends this
    // class.
    return (FragmentTradeFavoriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trade_favorite, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentTradeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false inflates the layout detached, so the caller must add the root view
    // itself.
    return (FragmentTradeFavoriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trade_favorite, null, false, _bindingComponent);
  }

  public static FragmentTradeFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeFavoriteBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a view inflated from fragment_trade_favorite; a root from another layout yields a
    // binding that fails this cast.
    return (FragmentTradeFavoriteBinding)bind(_bindingComponent, view, R.layout.fragment_trade_favorite);
  }
}

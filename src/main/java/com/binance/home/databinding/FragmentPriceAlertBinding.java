/*
 * Gives the price-alert fragment the binding of its included pull-to-refresh list and stores a
 * PriceAlertFragmentViewModel. A concrete subclass supplies the included binding and implements
 * setViewModel, and inflate or bind resolves the instance from fragment_price_alert with the
 * default component.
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
import com.binance.home.model.PriceAlertFragmentViewModel;

/**
 * Binding of fragment_price_alert (PriceAlertFragment): the included pull-to-refresh list and the view model variable;
 * written from its callers in the form of the module's other bindings.
 */
public abstract class FragmentPriceAlertBinding extends ViewDataBinding {
  /**
   * content is the included layout's own binding, not a view, so the list's views are reached
   * through its fields.
   */
  @NonNull
  public final PullableListviewHomeBinding content;

  /**
   * Null until setViewModel runs, and getViewModel returns the last value stored.
   */
  @Bindable
  protected PriceAlertFragmentViewModel mViewModel;

  protected FragmentPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListviewHomeBinding content) {
    // The included binding is set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable PriceAlertFragmentViewModel viewModel);

  @Nullable
  public PriceAlertFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.<FragmentPriceAlertBinding>inflateInternal(inflater, R.layout.fragment_price_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPriceAlertBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_price_alert and returns it as this base type.
    return (FragmentPriceAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_price_alert);
  }
}

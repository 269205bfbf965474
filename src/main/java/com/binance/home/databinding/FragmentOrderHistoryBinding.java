/*
 * Declares the data-binding holder for fragment_order_history: one RecyclerView reference and a
 * bindable OrderHistoryViewModel slot. A concrete subclass implements setViewModel, and
 * getViewModel returns whatever mViewModel last held, or null before any call. The inflate and
 * bind overloads route to ViewDataBinding with the fragment_order_history layout id, using the
 * default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.binance.home.model.OrderHistoryViewModel;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  /**
   * Backing value for the viewModel property; the subclass's setVariable routes BR.viewModel to
   * setViewModel, which writes it.
   */
  @Bindable
  protected OrderHistoryViewModel mViewModel;

  public FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int); the different argument order
    // keeps it from recursing.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}

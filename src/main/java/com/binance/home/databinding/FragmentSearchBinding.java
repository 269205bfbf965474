/*
 * Abstract binding type for the fragment_search layout, holding only a view model variable and no
 * view fields. A concrete subclass implements setViewModel, and the static inflate and bind
 * factories resolve that subclass through DataBindingUtil's default component.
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
import com.binance.home.model.HomeSearchViewModel;

/**
 * Binding of the older pair search panel (fragment_search; HomeSearchFragment), written from its caller: the view
 * model variable, no views.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; null until
   * set.
   */
  @Bindable
  protected HomeSearchViewModel mViewModel;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);

  @Nullable
  public HomeSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_search and returns its binding; attachToRoot behaves as in
    // LayoutInflater, and root may be null.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search; a view from another layout does not
    // yield this binding type.
    return (FragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}

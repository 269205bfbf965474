/*
 * Typed data-binding holder for fragment_home_quote, exposing its pull-to-refresh list view and
 * the page error view plus the bound HomeQuoteViewModel. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_home_quote layout id,
 * filling in DataBindingUtil's default component when none is given. setViewModel is left to the
 * subclass.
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
import com.binance.home.model.HomeQuoteViewModel;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.PageErrorView;

public abstract class FragmentHomeQuoteBinding extends ViewDataBinding {
  public final PullableListView contentView;

  public final PageErrorView noData;

  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeQuoteViewModel mViewModel;

  /**
   * Both views come from slots of the subclass's mapped bindings array.
   */
  protected FragmentHomeQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, PageErrorView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.noData = noData;
  }

  public abstract void setViewModel(@Nullable HomeQuoteViewModel viewModel);

  @Nullable
  public HomeQuoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeQuoteBinding>inflateInternal(inflater, R.layout.fragment_home_quote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so layout parameters on the layout's root are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentHomeQuoteBinding>inflateInternal(inflater, R.layout.fragment_home_quote, null, false, component);
  }

  /**
   * view must be the root of a fragment_home_quote layout.
   */
  public static FragmentHomeQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeQuoteBinding)bind(component, view, R.layout.fragment_home_quote);
  }
}

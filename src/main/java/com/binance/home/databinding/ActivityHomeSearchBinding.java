/*
 * Holds typed references to the views of the home-search layout and the search view model bound to
 * them, and offers static ways to create or attach such a binding. The inflate overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads inflate activity_home_search through ViewDataBinding.inflateInternal, and bind
 * does the same for a view tree that already exists. A concrete subclass receives the resolved
 * views in its constructor and decides in setViewModel how the model is applied, while
 * getViewModel only reads the stored field.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.binance.home.newhome.viewmodel.HomeSearchViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.velnenor.android.uikit.search.KitSearchBar;

/**
 * Abstract so that a subclass decides how the view model is applied; every view field is final and
 * set once in the constructor, so the references stay fixed for the binding's life.
 */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null, so a subclass must pass a real view for every constructor
   * argument.
   */
  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final KitSearchBar inputSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final LinearLayout lnlyHistoryEmpty;

  @NonNull
  public final LinearLayout lnlyTradeEmpty;

  @NonNull
  public final RelativeLayout rllyHistory;

  @NonNull
  public final RelativeLayout rllyTrade;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final TextView tvAllOrders;

  /**
   * Marked bindable and read back by getViewModel; written by the subclass's setViewModel.
   */
  @Bindable
  protected HomeSearchViewModel mViewModel;

  /**
   * The local field count goes to the base class, which tracks that many observable fields; the
   * views arrive already resolved from the inflated layout and are stored as given.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexTags, KitSearchBar inputSearch, ImageView ivDelete,
      LinearLayout llSearchTitle, LinearLayout lnlyHistoryEmpty, LinearLayout lnlyTradeEmpty,
      RelativeLayout rllyHistory, RelativeLayout rllyTrade, RecyclerView rvTrade,
      TextView tvAllOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTags = flexTags;
    this.inputSearch = inputSearch;
    this.ivDelete = ivDelete;
    this.llSearchTitle = llSearchTitle;
    this.lnlyHistoryEmpty = lnlyHistoryEmpty;
    this.lnlyTradeEmpty = lnlyTradeEmpty;
    this.rllyHistory = rllyHistory;
    this.rllyTrade = rllyTrade;
    this.rvTrade = rvTrade;
    this.tvAllOrders = tvAllOrders;
  }

  /**
   * Each subclass defines whether storing a new view model also marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);

  @Nullable
  public HomeSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component, so callers without a custom component never touch the
   * deprecated overload.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless variant: the chained overload passes a null root and false for attachment, so the
   * result is a detached view tree.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed is this class's own layout, so view must be the
    // root of an activity_home_search tree.
    return (ActivityHomeSearchBinding)bind(bindingComponent, view, R.layout.activity_home_search);
  }
}

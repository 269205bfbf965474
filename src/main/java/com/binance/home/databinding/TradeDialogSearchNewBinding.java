/*
 * Declares the data-binding holder for layout R.layout.W1. It has the same eight view fields as
 * TradeDialogSearchBinding, except that the search bar is a NuiSearchBar and the tab strip is a
 * KitTabLayout. The constructor assigns each final field once. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.W1. Any
 * overload lacking a component uses DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.velnenor.android.uikit2.tabs.KitTabLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class TradeDialogSearchNewBinding extends ViewDataBinding {
  public final IsSlideViewPager ivpContent;

  public final LinearLayout llFilterContainer;

  public final LinearLayout llFilterRoot;

  public final LinearLayout llList;

  public final NuiEmptyView llNoData;

  public final RecyclerView rvSearch;

  public final NuiSearchBar searchbar;

  public final KitTabLayout tabLayout;

  /**
   * The subclass passes views in this exact parameter order, casting each slot to the declared
   * type. The searchbar and tabLayout casts therefore only succeed if W1 really uses NuiSearchBar
   * and KitTabLayout at those ids.
   */
  public TradeDialogSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IsSlideViewPager ivpContent, LinearLayout llFilterContainer, LinearLayout llFilterRoot,
      LinearLayout llList, NuiEmptyView llNoData, RecyclerView rvSearch, NuiSearchBar searchbar,
      KitTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpContent = ivpContent;
    this.llFilterContainer = llFilterContainer;
    this.llFilterRoot = llFilterRoot;
    this.llList = llList;
    this.llNoData = llNoData;
    this.rvSearch = rvSearch;
    this.searchbar = searchbar;
    this.tabLayout = tabLayout;
  }

  public static TradeDialogSearchNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument form, which
    // inflates and binds together.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TradeDialogSearchNewBinding inflate(LayoutInflater inflater) {
    // Parentless inflate: the returned root is not attached anywhere, and the caller adds it where
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeDialogSearchNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TradeDialogSearchNewBinding>inflateInternal(inflater, R.layout.W1, root, attachToRoot, component);
  }

  @Deprecated
  public static TradeDialogSearchNewBinding inflate(LayoutInflater inflater, Object component
      ) {
    return ViewDataBinding.<TradeDialogSearchNewBinding>inflateInternal(inflater, R.layout.W1, null, false, component);
  }

  public static TradeDialogSearchNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeDialogSearchNewBinding bind(View view, Object component) {
    // Finds the binding for an existing W1 view tree. The cast requires the library's binding for
    // that layout to be a subclass of this type.
    return (TradeDialogSearchNewBinding)bind(component, view, R.layout.W1);
  }
}

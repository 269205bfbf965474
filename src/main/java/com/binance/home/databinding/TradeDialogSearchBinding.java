/*
 * Declares the data-binding holder for layout R.layout.V1, exposing eight views: a SearchBar, a
 * TabLayout, an IsSlideViewPager, three LinearLayouts, a RecyclerView and a NuiEmptyView. The
 * fields are set once by the constructor and are final. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.V1. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and pass through to
 * the deprecated overloads that accept one.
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
import com.cloud.lib.common.widget.SearchBar;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.google.android.material.tabs.TabLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class TradeDialogSearchBinding extends ViewDataBinding {
  public final IsSlideViewPager ivpContent;

  public final LinearLayout llFilterContainer;

  public final LinearLayout llFilterRoot;

  public final LinearLayout llList;

  public final NuiEmptyView llNoData;

  public final RecyclerView rvSearch;

  public final SearchBar searchbar;

  public final TabLayout tabLayout;

  /**
   * Parameter order must match the subclass's super call, which casts each mapped slot to the type
   * at that position. Reordering only one side puts views in the wrong fields or fails a cast.
   */
  public TradeDialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IsSlideViewPager ivpContent, LinearLayout llFilterContainer, LinearLayout llFilterRoot,
      LinearLayout llList, NuiEmptyView llNoData, RecyclerView rvSearch, SearchBar searchbar,
      TabLayout tabLayout) {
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

  public static TradeDialogSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TradeDialogSearchBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself and parent-dependent
    // layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeDialogSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TradeDialogSearchBinding>inflateInternal(inflater, R.layout.V1, root, attachToRoot, component);
  }

  @Deprecated
  public static TradeDialogSearchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TradeDialogSearchBinding>inflateInternal(inflater, R.layout.V1, null, false, component);
  }

  public static TradeDialogSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeDialogSearchBinding bind(View view, Object component) {
    // Resolves the binding for an already inflated V1 tree. The cast assumes the library maps that
    // layout to a subclass of this type.
    return (TradeDialogSearchBinding)bind(component, view, R.layout.V1);
  }
}

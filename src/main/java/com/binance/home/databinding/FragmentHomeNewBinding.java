/*
 * Typed data-binding holder for fragment_home_new. It exposes the header icons, the four sort rows
 * with their arrow images, the filter and sort containers, the pull-to-refresh and scrolling
 * content views, the tab layout and the paging view, along with the bound HomeNewViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the fragment_home_new layout id, using DataBindingUtil's default component when none is passed.
 * The subclass decides how setViewModel triggers rebinding and which of these views get click
 * handlers.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.refresh.SuperSwipeRefreshLayout;
import com.binance.home.R;
import com.binance.home.model.HomeNewViewModel;
import com.google.android.material.tabs.TabLayout;
import com.x.library.pullableview.PullableScrollToLinearLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  public final LinearLayout hsvContent;

  public final ImageView ivEdit;

  public final ImageView ivSearch;

  /**
   * The four sort images are fields only; clicks are wired on the enclosing ll*Sort rows, not on
   * these images.
   */
  public final ImageView ivSort24hChange;

  public final ImageView ivSortLastPrice;

  public final ImageView ivSortName;

  public final ImageView ivSortVol;

  public final LinearLayout layoutSort;

  public final LinearLayout ll24hChangeSort;

  public final LinearLayout llFilterParent;

  public final LinearLayout llLastPriceSort;

  public final LinearLayout llNameSort;

  public final LinearLayout llVolSort;

  public final PullableScrollToLinearLayout pstllContent;

  public final View statusBar;

  public final SuperSwipeRefreshLayout swipe;

  public final TabLayout tabLayout;

  public final IsSlideViewPager vpContent;

  /**
   * Null until setViewModel runs; the subclass's click handlers read this field at click time and
   * skip the call when it is null.
   */
  @Bindable
  protected HomeNewViewModel mViewModel;

  /**
   * Takes eighteen view references in declaration order; the subclass pulls each one from a slot
   * of the mapped bindings array.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hsvContent, ImageView ivEdit, ImageView ivSearch, ImageView ivSort24hChange,
      ImageView ivSortLastPrice, ImageView ivSortName, ImageView ivSortVol, LinearLayout layoutSort,
      LinearLayout ll24hChangeSort, LinearLayout llFilterParent, LinearLayout llLastPriceSort,
      LinearLayout llNameSort, LinearLayout llVolSort, PullableScrollToLinearLayout pstllContent,
      View statusBar, SuperSwipeRefreshLayout swipe, TabLayout tabLayout,
      IsSlideViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvContent = hsvContent;
    this.ivEdit = ivEdit;
    this.ivSearch = ivSearch;
    this.ivSort24hChange = ivSort24hChange;
    this.ivSortLastPrice = ivSortLastPrice;
    this.ivSortName = ivSortName;
    this.ivSortVol = ivSortVol;
    this.layoutSort = layoutSort;
    this.ll24hChangeSort = ll24hChangeSort;
    this.llFilterParent = llFilterParent;
    this.llLastPriceSort = llLastPriceSort;
    this.llNameSort = llNameSort;
    this.llVolSort = llVolSort;
    this.pstllContent = pstllContent;
    this.statusBar = statusBar;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  /**
   * Implemented by the subclass, which also marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeNewViewModel viewModel);

  @Nullable
  public HomeNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_home_new layout for the mapper to produce this
   * type.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}

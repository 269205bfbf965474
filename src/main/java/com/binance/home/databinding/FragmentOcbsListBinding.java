/*
 * Declares the data-binding holder for fragment_ocbs_list: public final references to its list,
 * image, linear-layout, refresh, plain and title-bar views, set once through the constructor by a
 * concrete subclass. Every static inflate and bind overload funnels into ViewDataBinding with the
 * fragment_ocbs_list layout id. DataBindingUtil's default component is used when the caller passes
 * none.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.TitleBar;

public abstract class FragmentOcbsListBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivLastPrice;

  @NonNull
  public final ImageView ivSortName;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout llChangeSort;

  @NonNull
  public final LinearLayout llLastPriceSort;

  @NonNull
  public final LinearLayout llNameSort;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final LinearLayout llTradeSort;

  @NonNull
  public final View mask;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument is stored in the field of the same name.
   */
  public FragmentOcbsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, ImageView ivChange, ImageView ivLastPrice, ImageView ivSortName,
      LinearLayout layoutParent, LinearLayout layoutSort, LinearLayout llChangeSort,
      LinearLayout llLastPriceSort, LinearLayout llNameSort, LinearLayout llNotData,
      LinearLayout llTopParent, LinearLayout llTradeSort, View mask,
      PullToRefreshLayout refreshView, View statusBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivChange = ivChange;
    this.ivLastPrice = ivLastPrice;
    this.ivSortName = ivSortName;
    this.layoutParent = layoutParent;
    this.layoutSort = layoutSort;
    this.llChangeSort = llChangeSort;
    this.llLastPriceSort = llLastPriceSort;
    this.llNameSort = llNameSort;
    this.llNotData = llNotData;
    this.llTopParent = llTopParent;
    this.llTradeSort = llTradeSort;
    this.mask = mask;
    this.refreshView = refreshView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentOcbsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOcbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the object returned is whatever binding
    // the runtime maps to this layout id; the type parameter only fixes the static type.
    return ViewDataBinding.<FragmentOcbsListBinding>inflateInternal(inflater, R.layout.fragment_ocbs_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOcbsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOcbsListBinding>inflateInternal(inflater, R.layout.fragment_ocbs_list, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_ocbs_list, since bind looks the
   * binding up by that layout id.
   */
  public static FragmentOcbsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcbsListBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static bind(Object, View, int), not a recursive call; its
    // argument order differs.
    return (FragmentOcbsListBinding)bind(component, view, R.layout.fragment_ocbs_list);
  }
}

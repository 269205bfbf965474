/*
 * Declares the view fields of the search screen's data-binding layout and the static entry points
 * that produce an instance of it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_home_search_v layout
 * id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass such as ActivityHomeSearchVBindingImpl, which fills the final fields through
 * this constructor.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityHomeSearchVBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final Group historyGroup;

  @NonNull
  public final View historyGroupBottomLine;

  @NonNull
  public final NuiSearchBar inputSearch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final Group launchpoolGroup;

  @NonNull
  public final View launchpoolGroupBottomLine;

  @NonNull
  public final ViewPager2 launchpoolItems;

  @NonNull
  public final TextView launchpoolTitle;

  @NonNull
  public final NuiEmptyView lnlyTradeEmpty;

  @NonNull
  public final ImageView nextLaunchpool;

  @NonNull
  public final ImageView preLaunchpool;

  @NonNull
  public final RecyclerView symbolList;

  @NonNull
  public final Group symbolListGroup;

  @NonNull
  public final TextView symbolListTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  /**
   * _localFieldCount is the number of observable fields the binding listens to, and the shown
   * subclass passes 0. Every view argument is stored unchanged in the public final field of the
   * same name.
   */
  public ActivityHomeSearchVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexTags, Group historyGroup, View historyGroupBottomLine,
      NuiSearchBar inputSearch, AppCompatImageView ivDelete, Group launchpoolGroup,
      View launchpoolGroupBottomLine, ViewPager2 launchpoolItems, TextView launchpoolTitle,
      NuiEmptyView lnlyTradeEmpty, ImageView nextLaunchpool, ImageView preLaunchpool,
      RecyclerView symbolList, Group symbolListGroup, TextView symbolListTitle, TextView tvCancel,
      AppCompatTextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTags = flexTags;
    this.historyGroup = historyGroup;
    this.historyGroupBottomLine = historyGroupBottomLine;
    this.inputSearch = inputSearch;
    this.ivDelete = ivDelete;
    this.launchpoolGroup = launchpoolGroup;
    this.launchpoolGroupBottomLine = launchpoolGroupBottomLine;
    this.launchpoolItems = launchpoolItems;
    this.launchpoolTitle = launchpoolTitle;
    this.lnlyTradeEmpty = lnlyTradeEmpty;
    this.nextLaunchpool = nextLaunchpool;
    this.preLaunchpool = preLaunchpool;
    this.symbolList = symbolList;
    this.symbolListGroup = symbolListGroup;
    this.symbolListTitle = symbolListTitle;
    this.tvCancel = tvCancel;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @NonNull
  public static ActivityHomeSearchVBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeSearchVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument. With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ActivityHomeSearchVBinding>inflateInternal(inflater, R.layout.activity_home_search_v, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchVBinding>inflateInternal(inflater, R.layout.activity_home_search_v, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * activity_home_search_v.
   */
  public static ActivityHomeSearchVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchVBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base binding type, so the cast narrows it to this
    // class.
    return (ActivityHomeSearchVBinding)bind(component, view, R.layout.activity_home_search_v);
  }
}

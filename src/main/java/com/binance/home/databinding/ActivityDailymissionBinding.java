/*
 * Abstract binding for the activity_dailymission layout. It keeps final, typed references to the
 * layout's views, assigned once in the constructor, and a bindable DailymissionViewModel that the
 * concrete subclass writes through setViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_dailymission, and the bind overloads wrap
 * a hierarchy that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers read views as fields instead of looking them up
 * by id, and read the current model through getViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.refresh.SuperSwipeRefreshLayout;
import com.binance.home.R;
import com.binance.home.model.DailymissionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.x.library.widget.LinearListView;

public abstract class ActivityDailymissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final LinearListView llvContent;

  @NonNull
  public final AppBarLayout mainAblAppBar;

  @NonNull
  public final LinearLayout mainIvPlaceholder;

  @NonNull
  public final NestedScrollView nscroll;

  @NonNull
  public final RelativeLayout rlMissionTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SuperSwipeRefreshLayout swipe;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final TextView tvMissionTitleNoLogin;

  @NonNull
  public final TextView tvRewards;

  @Bindable
  protected DailymissionViewModel mViewModel;

  /**
   * The subclass pulls each view from its bindings array and casts it to the matching parameter
   * type, so the argument order here must match the order of the casts there. _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected ActivityDailymissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopParent, LinearListView llvContent, AppBarLayout mainAblAppBar,
      LinearLayout mainIvPlaceholder, NestedScrollView nscroll, RelativeLayout rlMissionTitle,
      View statusBar, SuperSwipeRefreshLayout swipe, CollapsingToolbarLayout toolbar,
      ImageView toolbarNavIcon, ImageView toolbarRightIcon, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer, TextView tvAsset, TextView tvMissionTitle,
      TextView tvMissionTitleNoLogin, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopParent = llTopParent;
    this.llvContent = llvContent;
    this.mainAblAppBar = mainAblAppBar;
    this.mainIvPlaceholder = mainIvPlaceholder;
    this.nscroll = nscroll;
    this.rlMissionTitle = rlMissionTitle;
    this.statusBar = statusBar;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.tvAsset = tvAsset;
    this.tvMissionTitle = tvMissionTitle;
    this.tvMissionTitleNoLogin = tvMissionTitleNoLogin;
    this.tvRewards = tvRewards;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers of the viewModel
   * property and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DailymissionViewModel viewModel);

  @Nullable
  public DailymissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDailymissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules: with attachToRoot true the inflated hierarchy is added to
    // root. With a null root and false it comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailymissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailymissionBinding>inflateInternal(inflater, R.layout.activity_dailymission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailymissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailymissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailymissionBinding>inflateInternal(inflater, R.layout.activity_dailymission, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_dailymission, because binding
   * looks up its layout by that id.
   */
  public static ActivityDailymissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailymissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailymissionBinding)bind(component, view, R.layout.activity_dailymission);
  }
}

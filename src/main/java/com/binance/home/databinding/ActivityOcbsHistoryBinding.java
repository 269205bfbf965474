/*
 * Holds typed references to the three views of the OCBS history layout, a title bar, a tab strip
 * and a paging content view, together with the history view model. The component-free inflate
 * overloads pass DataBindingUtil's default component to deprecated overloads that inflate
 * activity_ocbs_history through ViewDataBinding.inflateInternal. bind wraps a view tree that
 * already exists, and the subclass's setViewModel decides how the model is stored.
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
import com.binance.home.ocbs.modle.OcbsHistoryViewModel;
import com.google.android.material.tabs.TabLayout;
import com.x.library.widget.IsSlideViewPager;
import com.x.library.widget.TitleBar;

/**
 * Each view field is final, non-null and set once by the constructor, so the references never
 * change.
 */
public abstract class ActivityOcbsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final IsSlideViewPager ivpContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Marked bindable and returned by getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected OcbsHistoryViewModel mViewModel;

  /**
   * Stores the views exactly as resolved by the subclass and passes the local field count to the
   * base class for observer tracking.
   */
  protected ActivityOcbsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IsSlideViewPager ivpContent, TabLayout tabLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpContent = ivpContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * Subclasses choose whether a new model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable OcbsHistoryViewModel viewModel);

  @Nullable
  public OcbsHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOcbsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOcbsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActivityOcbsHistoryBinding>inflateInternal(inflater, R.layout.activity_ocbs_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOcbsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The chained call passes a null parent and no attachment, giving a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOcbsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOcbsHistoryBinding>inflateInternal(inflater, R.layout.activity_ocbs_history, null, false, bindingComponent);
  }

  /**
   * Attaches to an already inflated tree instead of inflating again.
   */
  public static ActivityOcbsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOcbsHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the id passed is this class's own layout, so view must be the root of
    // an activity_ocbs_history tree.
    return (ActivityOcbsHistoryBinding)bind(bindingComponent, view, R.layout.activity_ocbs_history);
  }
}

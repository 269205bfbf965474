/*
 * Declares the typed view holder for daily-history layout c: a pull-to-refresh container, a
 * pullable list, an empty-state layout, a timer layout with begin and end time texts, a status bar
 * view and a toolbar with navigation icon and title. Besides the views, it carries one
 * data-binding variable, a DailyHistoryViewModel. A subclass supplies its setter, and the getter
 * reads the protected field. Static bind and inflate overloads resolve to layout c and use
 * DataBindingUtil's default component when none is given.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.DailyHistoryViewModel;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class ActivityDailyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Written only through a subclass's setViewModel; null until a model is set.
   */
  protected DailyHistoryViewModel mViewModel;

  public ActivityDailyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, LinearLayout llNotData, LinearLayout llTimer,
      LinearLayout llTopParent, PullToRefreshLayout refreshView, View statusBar,
      ImageView toolbarNavIcon, TextView toolbarTitle, TextView tvBeginTime, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llNotData = llNotData;
    this.llTimer = llTimer;
    this.llTopParent = llTopParent;
    this.refreshView = refreshView;
    this.statusBar = statusBar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  public static ActivityDailyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left abstract, so a concrete binding decides how the model is recorded.
   */
  public abstract void setViewModel(@Nullable DailyHistoryViewModel viewModel);

  @Nullable
  public DailyHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityDailyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from layout c.
    return (ActivityDailyHistoryBinding)bind(component, view, R.layout.c);
  }

  @Deprecated
  @NonNull
  public static ActivityDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less variant below, and both are pinned to
    // layout c.
    return (ActivityDailyHistoryBinding)inflateInternal(inflater, R.layout.c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the returned root does not yet belong to any container.
    return (ActivityDailyHistoryBinding)inflateInternal(inflater, R.layout.c, null, false, component);
  }
}

/*
 * Holds final references to layout R.layout.j's views: a content section, a no-records section, a
 * KitSmartRefreshLayout, a RecyclerView, a title bar, and start and end date texts. No variable is
 * declared, so callers fill and show these views themselves. The inflate and bind overloads use
 * the default component when none is given and cast the library's result for R.layout.j to this
 * type.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.mine.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.smartrefresh.KitSmartRefreshLayout;

public abstract class ActivityVoucherHistoryBinding extends ViewDataBinding {
  public final LinearLayout lnlyContent;

  public final LinearLayout lnlyNoRecords;

  public final KitSmartRefreshLayout refreshView;

  public final RecyclerView rvContent;

  public final TitleBar titleBar;

  public final TextView tvEndDate;

  public final TextView tvStartDate;

  /**
   * Each view is stored as passed; the subclass passes views found by mapBindings and 0 for
   * localFieldCount.
   */
  public ActivityVoucherHistoryBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout lnlyContent, LinearLayout lnlyNoRecords, KitSmartRefreshLayout refreshView,
      RecyclerView rvContent, TitleBar titleBar, TextView tvEndDate, TextView tvStartDate) {
    super(bindingComponent, root, localFieldCount);
    this.lnlyContent = lnlyContent;
    this.lnlyNoRecords = lnlyNoRecords;
    this.refreshView = refreshView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoucherHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.j instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVoucherHistoryBinding)ViewDataBinding.<ActivityVoucherHistoryBinding>inflateInternal(inflater, R.layout.j, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVoucherHistoryBinding)ViewDataBinding.<ActivityVoucherHistoryBinding>inflateInternal(inflater, R.layout.j, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityVoucherHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of R.layout.j for the library to return a binding of this type.
    return (ActivityVoucherHistoryBinding)bind(bindingComponent, view, R.layout.j);
  }
}

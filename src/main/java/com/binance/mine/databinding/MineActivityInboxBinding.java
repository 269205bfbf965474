/*
 * Holds the views of the inbox list page as public final fields: the refresh layout, the list, the
 * empty-state view, and the edit bar with its read and delete actions. It also creates the binding
 * for mine_activity_inbox. There are no bindable variables, so the binding only gives typed access
 * to these views. A subclass fills the fields once, when it is constructed.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

/**
 * Binding of mine_activity_inbox (the older inbox InboxActivity): the views it looks up, no variables.
 */
public abstract class MineActivityInboxBinding extends ViewDataBinding {
  public final LinearLayout llEditBottom;

  public final LinearLayout llNoData;

  public final CommonRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final TitleBar titlebar;

  public final TextView tvDelete;

  public final TextView tvRead;

  /**
   * Parameter order must match the subclass, which passes the views found at slots 1 to 7 in this
   * same order.
   */
  protected MineActivityInboxBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llEditBottom, LinearLayout llNoData, CommonRefreshLayout refreshLayout, RecyclerView rvList, TitleBar titlebar, TextView tvDelete, TextView tvRead) {
    super(bindingComponent, root, localFieldCount);
    this.llEditBottom = llEditBottom;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titlebar = titlebar;
    this.tvDelete = tvDelete;
    this.tvRead = tvRead;
  }

  /**
   * Inflates into root and attaches the view only when attachToRoot is true.
   */
  public static MineActivityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityInboxBinding>inflateInternal(inflater, R.layout.mine_activity_inbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, so the caller must
   * add the returned root view itself.
   */
  public static MineActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MineActivityInboxBinding>inflateInternal(inflater, R.layout.mine_activity_inbox, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from mine_activity_inbox; the cast holds only for that layout.
   */
  public static MineActivityInboxBinding bind(@NonNull View view) {
    return (MineActivityInboxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_inbox);
  }
}

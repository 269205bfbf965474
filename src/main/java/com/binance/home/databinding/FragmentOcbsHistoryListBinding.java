/*
 * Gives the OCBS history fragment typed, non-null access to its list, refresh container and
 * empty-state row, and stores an OcbsHistoryListViewModel. FragmentOcbsHistoryListBindingImpl
 * supplies the three views through the constructor, and inflate or bind returns the instance.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.ocbs.modle.OcbsHistoryListViewModel;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

/**
 * Holds the pull-to-refresh list and the no-data view of fragment_ocbs_history_list, plus the view
 * model variable.
 */
public abstract class FragmentOcbsHistoryListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, in the order the subclass passes
   * them.
   */
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * Null until setViewModel is called, and getViewModel returns the last value stored.
   */
  @Bindable
  protected OcbsHistoryListViewModel mViewModel;

  protected FragmentOcbsHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, LinearLayout llNotData, PullToRefreshLayout refreshView) {
    // The subclass passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llNotData = llNotData;
    this.refreshView = refreshView;
  }

  public abstract void setViewModel(@Nullable OcbsHistoryListViewModel viewModel);

  @Nullable
  public OcbsHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOcbsHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the binding's root view is returned without being
    // attached.
    return ViewDataBinding.<FragmentOcbsHistoryListBinding>inflateInternal(inflater, R.layout.fragment_ocbs_history_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOcbsHistoryListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_ocbs_history_list and returns it as this base
    // type.
    return (FragmentOcbsHistoryListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ocbs_history_list);
  }
}

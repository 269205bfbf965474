/*
 * Declares typed fields for the views of fragment_trade_history and a TradeHistoryViewModel slot,
 * plus static factories that inflate or bind that layout. The constructor only stores the views it
 * receives, in parameter order; an implementing subclass supplies them and writes mViewModel
 * through setViewModel. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call the base ViewDataBinding methods.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.order.module.R;
import binance.app.order.module.newui.model.TradeHistoryViewModel;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

public abstract class FragmentTradeHistoryBinding extends ViewDataBinding {
  public final RecyclerView contentView;

  public final LinearLayout llNotData;

  public final LinearLayout llTimer;

  public final CommonRefreshLayout refreshView;

  public final TextView tvBeginTime;

  public final TextView tvEndTime;

  public final TextView tvNoData;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, or null if none has
   * been set.
   */
  protected TradeHistoryViewModel mViewModel;

  public FragmentTradeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, LinearLayout llNotData, LinearLayout llTimer,
      CommonRefreshLayout refreshView, TextView tvBeginTime, TextView tvEndTime, TextView tvNoData) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llNotData = llNotData;
    this.llTimer = llTimer;
    this.refreshView = refreshView;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(TradeHistoryViewModel viewModel);

  public TradeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTradeHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTradeHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must add the returned root to a view tree itself.
    return ViewDataBinding.<FragmentTradeHistoryBinding>inflateInternal(inflater, R.layout.fragment_trade_history, null, false, component);
  }

  @Deprecated
  public static FragmentTradeHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned in
    // either case.
    return ViewDataBinding.<FragmentTradeHistoryBinding>inflateInternal(inflater, R.layout.fragment_trade_history, root, attachToRoot, component);
  }

  public static FragmentTradeHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_trade_history.
    return (FragmentTradeHistoryBinding)bind(component, view, R.layout.fragment_trade_history);
  }
}

/*
 * Binding base for the trade_recycler_item_order layout, exposing its TextView as tvContent.
 * Subclasses pass the view they map in through the constructor. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those in turn call ViewDataBinding with this layout's resource id. Callers either
 * inflate a new view tree or attach to one that already exists.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;

public abstract class TradeRecyclerItemOrderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, so callers may read it directly without
   * null checks after creation.
   */
  public final TextView tvContent;

  protected TradeRecyclerItemOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    // _localFieldCount is the number of observable fields the subclass watches, which the Impl
    // passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public static TradeRecyclerItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeRecyclerItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<TradeRecyclerItemOrderBinding>inflateInternal(inflater, R.layout.trade_recycler_item_order, root, attachToRoot, bindingComponent);
  }

  public static TradeRecyclerItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeRecyclerItemOrderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false, so the inflated view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<TradeRecyclerItemOrderBinding>inflateInternal(inflater, R.layout.trade_recycler_item_order, null, false, bindingComponent);
  }

  public static TradeRecyclerItemOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeRecyclerItemOrderBinding bind(View view, Object bindingComponent) {
    // Looks up the binding for an existing view using this layout id and casts the result to this
    // type.
    return (TradeRecyclerItemOrderBinding)bind(bindingComponent, view, R.layout.trade_recycler_item_order);
  }
}

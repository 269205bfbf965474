/*
 * Declares the data-binding holder for layout R.layout.U1: a PullToRefreshLayout exposed as
 * refreshView and a PullableListView exposed as contentView. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * pass through to the deprecated ones that take it. The returned object is whatever binding the
 * library creates for that layout, cast to this type.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class PullableListviewHomeBinding extends ViewDataBinding {
  public final PullableListView contentView;

  public final PullToRefreshLayout refreshView;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields it must track; the subclass in this package passes 0.
   */
  public PullableListviewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, PullToRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.refreshView = refreshView;
  }

  public static PullableListviewHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PullableListviewHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullableListviewHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal both inflates U1 and binds it in one call; attachToRoot decides whether the
    // new tree is added to root.
    return ViewDataBinding.<PullableListviewHomeBinding>inflateInternal(inflater, R.layout.U1, root, attachToRoot, component);
  }

  @Deprecated
  public static PullableListviewHomeBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, layout parameters that depend on a parent are not
    // applied to the returned root.
    return ViewDataBinding.<PullableListviewHomeBinding>inflateInternal(inflater, R.layout.U1, null, false, component);
  }

  public static PullableListviewHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullableListviewHomeBinding bind(View view, Object component) {
    // Finds the binding for a view tree that is already inflated. The cast assumes the library
    // resolved layout U1 to a subclass of this type.
    return (PullableListviewHomeBinding)bind(component, view, R.layout.U1);
  }
}

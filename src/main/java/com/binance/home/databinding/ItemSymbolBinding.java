/*
 * Declares the views of the symbol list row in layout j1 (a check icon, the row container, a name
 * text and a divider view) plus the Symbol bean it holds. All inflate and bind entry points end in
 * the data-binding library with layout j1. The ones without a component use DataBindingUtil's
 * default, and a subclass supplies the bean setter.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.Symbol;

public abstract class ItemSymbolBinding extends ViewDataBinding {
  public final ImageView ivCheck;

  public final RelativeLayout rlItem;

  public final TextView tvName;

  public final View vLine;

  /**
   * Null until setBean runs; getBean returns whatever was stored last.
   */
  protected Symbol mBean;

  public ItemSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RelativeLayout rlItem, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  public abstract void setBean(Symbol bean);

  public Symbol getBean() {
    return mBean;
  }

  public static ItemSymbolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSymbolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSymbolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates layout j1 and returns the binding the library builds for it.
    return ViewDataBinding.<ItemSymbolBinding>inflateInternal(inflater, R.layout.j1, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSymbolBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached and with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemSymbolBinding>inflateInternal(inflater, R.layout.j1, null, false, component);
  }

  public static ItemSymbolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSymbolBinding bind(View view, Object component) {
    // The library builds the binding for this view from layout j1, and the cast narrows its
    // result.
    return (ItemSymbolBinding)bind(component, view, R.layout.j1);
  }
}

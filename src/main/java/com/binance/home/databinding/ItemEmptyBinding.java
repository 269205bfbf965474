/*
 * Declares the handles for the item_empty layout: the PercentageRelativeLayout root and two text
 * views. It also holds a bindable trade-item variable and the static factories. The inflate
 * overloads default the binding component and then delegate to ViewDataBinding.inflateInternal
 * with the item_empty layout id. bind casts the binding that ViewDataBinding builds for an
 * existing view.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradeItem;
import com.x.library.widget.PercentageRelativeLayout;

public abstract class ItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final PercentageRelativeLayout prlParent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * The last TradeItem given to the subclass setter, or null until one is set.
   */
  @Bindable
  protected TradeItem mTradeitembeanmodel;

  public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentageRelativeLayout prlParent, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prlParent = prlParent;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * Implemented by the concrete binding, which only stores the item in mTradeitembeanmodel.
   */
  public abstract void setTradeitembeanmodel(@Nullable TradeItem Tradeitembeanmodel);

  @Nullable
  public TradeItem getTradeitembeanmodel() {
    return mTradeitembeanmodel;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_empty and builds the matching concrete binding; attachToRoot
    // follows LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, for callers that add the root themselves.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, (android.view.ViewGroup) null, false, component);
  }

  public static ItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_empty inflation; a root from any other layout does not
    // match the layout id.
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }
}

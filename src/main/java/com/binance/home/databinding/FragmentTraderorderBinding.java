/*
 * Base binding type for the trade-order layout. It exposes a RecyclerView, a LinearLayout and
 * three TextViews, and holds the TradeOrderViewModel that a subclass stores. The inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with
 * R.layout.fragment_traderorder, filling in the default binding component when none is passed.
 * Each casts the result to this type.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.binance.home.model.TradeOrderViewModel;

public abstract class FragmentTraderorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected TradeOrderViewModel mViewModel;

  public FragmentTraderorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, LinearLayout llNum, TextView tvBuy, TextView tvNum,
      TextView tvPrice) {
    // Parameter order defines which slot each field receives in the subclass constructor, so
    // reordering here must be matched there.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llNum = llNum;
    this.tvBuy = tvBuy;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable TradeOrderViewModel viewModel);

  @Nullable
  public TradeOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTraderorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTraderorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast relies on the library creating a binding of this class for this layout id.
    return (FragmentTraderorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traderorder, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentTraderorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTraderorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return (FragmentTraderorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traderorder, null, false, _bindingComponent);
  }

  public static FragmentTraderorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTraderorderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_traderorder inflation, or the returned binding fails
    // the cast.
    return (FragmentTraderorderBinding)bind(_bindingComponent, view, R.layout.fragment_traderorder);
  }
}

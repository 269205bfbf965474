/*
 * Declares the data-binding holder for fragment_order_info: sixteen TextView references and a
 * bindable OrderInfoViewModel slot. A concrete subclass sets the views once through the
 * constructor and implements setViewModel. getViewModel just returns mViewModel, which is null
 * until set. The static inflate and bind overloads pass the fragment_order_info layout id to
 * ViewDataBinding, supplying DataBindingUtil's default component when the caller gives none.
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
import com.binance.home.model.OrderInfoViewModel;

public abstract class FragmentOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvCirculationValue;

  @NonNull
  public final TextView tvExplorer;

  @NonNull
  public final TextView tvExplorerValue;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueValue;

  @NonNull
  public final TextView tvIssueprice;

  @NonNull
  public final TextView tvIssuepriceValue;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Backing value for the viewModel property, written by the subclass's setViewModel and read by
   * getViewModel.
   */
  @Bindable
  protected OrderInfoViewModel mViewModel;

  /**
   * All sixteen arguments share the TextView type, so the compiler cannot catch two passed in the
   * wrong order. Each is stored in the field of the same name.
   */
  public FragmentOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCirculation, TextView tvCirculationValue, TextView tvExplorer,
      TextView tvExplorerValue, TextView tvIssue, TextView tvIssueValue, TextView tvIssueprice,
      TextView tvIssuepriceValue, TextView tvMarket, TextView tvMarketValue, TextView tvMax,
      TextView tvMaxValue, TextView tvRank, TextView tvRankValue, TextView tvTotal,
      TextView tvTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCirculation = tvCirculation;
    this.tvCirculationValue = tvCirculationValue;
    this.tvExplorer = tvExplorer;
    this.tvExplorerValue = tvExplorerValue;
    this.tvIssue = tvIssue;
    this.tvIssueValue = tvIssueValue;
    this.tvIssueprice = tvIssueprice;
    this.tvIssuepriceValue = tvIssuepriceValue;
    this.tvMarket = tvMarket;
    this.tvMarketValue = tvMarketValue;
    this.tvMax = tvMax;
    this.tvMaxValue = tvMaxValue;
    this.tvRank = tvRank;
    this.tvRankValue = tvRankValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  public abstract void setViewModel(@Nullable OrderInfoViewModel viewModel);

  @Nullable
  public OrderInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the concrete binding for this
    // layout id; the type parameter only fixes the static type.
    return ViewDataBinding.<FragmentOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_order_info, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_order_info, since bind looks the
   * binding up by that layout id.
   */
  public static FragmentOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), not this method again; the
    // argument order differs.
    return (FragmentOrderInfoBinding)bind(component, view, R.layout.fragment_order_info);
  }
}

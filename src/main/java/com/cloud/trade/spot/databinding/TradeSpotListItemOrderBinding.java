/*
 * Holds typed references to the views of the trade_spot_list_item_order layout so callers can
 * reach them without looking each one up by id. Instances come only from the static inflate and
 * bind methods. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. Those hand the fixed layout id to ViewDataBinding's inflateInternal
 * or bind. This abstract class only stores the views; a subclass finds them in the inflated
 * hierarchy, passes them to the constructor, and supplies the binding pass. Every view field is
 * final and is set once.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cloud.lib.common.widget.CircleProgressBar;
import com.cloud.trade.spot.R;

public abstract class TradeSpotListItemOrderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleProgressBar progressbar;

  @NonNull
  public final TextView tvAmountExecuted;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Receives every view already found by the subclass and stores each in its field.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  public TradeSpotListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivEdit, CircleProgressBar progressbar,
      TextView tvAmountExecuted, TextView tvAmountLabel, TextView tvAmountTotal, TextView tvCancel,
      TextView tvCondition, TextView tvConditionLabel, TextView tvDate, TextView tvOrderType,
      TextView tvPair, TextView tvPrice, TextView tvPriceLabel, TextView tvTotal,
      TextView tvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.progressbar = progressbar;
    this.tvAmountExecuted = tvAmountExecuted;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCancel = tvCancel;
    this.tvCondition = tvCondition;
    this.tvConditionLabel = tvConditionLabel;
    this.tvDate = tvDate;
    this.tvOrderType = tvOrderType;
    this.tvPair = tvPair;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @NonNull
  public static TradeSpotListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no container layout params are applied to
    // the root. The default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeSpotListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is non-null, it supplies layout params for
    // the inflated view, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeSpotListItemOrderBinding bind(@NonNull View view) {
    // For a hierarchy that was already inflated. The view must be the root of
    // trade_spot_list_item_order, because the binding is resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the auto-generated inflate() and bind() methods without the 'component'
   * argument instead.
   */
  @Deprecated
  @NonNull
  public static TradeSpotListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so the result always matches this
    // class's field set.
    return ViewDataBinding.<TradeSpotListItemOrderBinding>inflateInternal(inflater, R.layout.trade_spot_list_item_order, root, attachToRoot, component);
  }

  /**
   * Use the auto-generated inflate() and bind() methods without the 'component'
   * argument instead.
   */
  @Deprecated
  @NonNull
  public static TradeSpotListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attaching.
    return ViewDataBinding.<TradeSpotListItemOrderBinding>inflateInternal(inflater, R.layout.trade_spot_list_item_order, null, false, component);
  }

  /**
   * Use the auto-generated inflate() and bind() methods without the 'component'
   * argument instead.
   */
  @Deprecated
  @NonNull
  public static TradeSpotListItemOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves the binding for this layout id rather
    // than from the view's type.
    return (TradeSpotListItemOrderBinding)ViewDataBinding.bind(component, view, R.layout.trade_spot_list_item_order);
  }
}

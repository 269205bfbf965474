/*
 * Holds typed, non-null references to the 19 id-bearing views of the trade_easy_activity_result
 * layout, and a subclass fills them through the protected constructor. Callers get an instance
 * through the static inflate and bind methods. These all go through ViewDataBinding with layout id
 * R.layout.trade_easy_activity_result and use the default binding component unless one is passed.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cloud.lib.common.widget.TitleBar;

public abstract class TradeEasyActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnHistory;

  @NonNull
  public final AppCompatButton btnTry;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llFailureBottom;

  @NonNull
  public final LinearLayout llSuccessBottom;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAsset;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLabelFee;

  @NonNull
  public final AppCompatTextView tvLabelPay;

  @NonNull
  public final AppCompatTextView tvLabelPrice;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvViewHistory;

  /**
   * Many parameters share the type AppCompatTextView, so two swapped arguments still compile but
   * wire the wrong views. Callers must keep this exact order, which matches the field assignments
   * below.
   */
  protected TradeEasyActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnHistory, AppCompatButton btnTry,
      ConstraintLayout clInfo, AppCompatImageView ivStatus, LinearLayout llFailureBottom,
      LinearLayout llSuccessBottom, TitleBar titlebar, AppCompatTextView tvAmount,
      AppCompatTextView tvAsset, AppCompatTextView tvFee, AppCompatTextView tvHint,
      AppCompatTextView tvLabelFee, AppCompatTextView tvLabelPay, AppCompatTextView tvLabelPrice,
      AppCompatTextView tvPay, AppCompatTextView tvPrice, AppCompatTextView tvStatus,
      AppCompatTextView tvViewHistory) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnTry = btnTry;
    this.clInfo = clInfo;
    this.ivStatus = ivStatus;
    this.llFailureBottom = llFailureBottom;
    this.llSuccessBottom = llSuccessBottom;
    this.titlebar = titlebar;
    this.tvAmount = tvAmount;
    this.tvAsset = tvAsset;
    this.tvFee = tvFee;
    this.tvHint = tvHint;
    this.tvLabelFee = tvLabelFee;
    this.tvLabelPay = tvLabelPay;
    this.tvLabelPrice = tvLabelPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvViewHistory = tvViewHistory;
  }

  @NonNull
  public static TradeEasyActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeEasyActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it when attachToRoot is true, and
    // returns the binding built for the layout's root.
    return ViewDataBinding.<TradeEasyActivityResultBinding>inflateInternal(inflater, com.binance.cloud.trade.easy.R.layout.trade_easy_activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static TradeEasyActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeEasyActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the inflated root are not resolved against any
    // parent, and the root is returned detached.
    return ViewDataBinding.<TradeEasyActivityResultBinding>inflateInternal(inflater, com.binance.cloud.trade.easy.R.layout.trade_easy_activity_result, null, false, component);
  }

  @NonNull
  public static TradeEasyActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeEasyActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // For this layout id, DataBinderMapperImpl returns a TradeEasyActivityResultBindingImpl when
    // the view's tag is "layout/trade_easy_activity_result_0" and throws otherwise, so the cast
    // holds whenever a binding comes back.
    return (TradeEasyActivityResultBinding)bind(component, view, com.binance.cloud.trade.easy.R.layout.trade_easy_activity_result);
  }
}

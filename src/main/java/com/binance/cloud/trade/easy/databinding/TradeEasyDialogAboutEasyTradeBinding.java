/*
 * Declares typed references to the three id-bearing views of trade_easy_dialog_about_easy_trade:
 * an OK button, a CardView and a title TextView. It also declares the static inflate and bind
 * entry points. These all go through ViewDataBinding with that layout id and use the default
 * binding component unless one is given.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnenor.android.uikit.button.KitButton;

public abstract class TradeEasyDialogAboutEasyTradeBinding extends ViewDataBinding {
  @NonNull
  public final KitButton btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvTitle;

  protected TradeEasyDialogAboutEasyTradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KitButton btnOk, CardView cardView, TextView tvTitle) {
    // The subclass passes its own observed-field count and the views in the order btnOk, cardView,
    // tvTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TradeEasyDialogAboutEasyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeEasyDialogAboutEasyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeEasyDialogAboutEasyTradeBinding>inflateInternal(inflater, com.binance.cloud.trade.easy.R.layout.trade_easy_dialog_about_easy_trade, root, attachToRoot, component);
  }

  @NonNull
  public static TradeEasyDialogAboutEasyTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeEasyDialogAboutEasyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<TradeEasyDialogAboutEasyTradeBinding>inflateInternal(inflater, com.binance.cloud.trade.easy.R.layout.trade_easy_dialog_about_easy_trade, null, false, component);
  }

  @NonNull
  public static TradeEasyDialogAboutEasyTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeEasyDialogAboutEasyTradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout id, DataBinderMapperImpl returns a TradeEasyDialogAboutEasyTradeBindingImpl
    // when the tag is "layout/trade_easy_dialog_about_easy_trade_0" and throws otherwise, so the
    // cast holds.
    return (TradeEasyDialogAboutEasyTradeBinding)bind(component, view, com.binance.cloud.trade.easy.R.layout.trade_easy_dialog_about_easy_trade);
  }
}

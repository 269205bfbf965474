/*
 * Holds typed references to each view with an id in the trade_easy_fragment_trade layout,
 * including the nested tab binding and custom widgets such as the number keyboard and the asset
 * input, and provides static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins give
 * ViewDataBinding the layout id, so it builds the matching subclass, which fills these fields
 * through the protected constructor.
 */
package com.binance.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.trade.easy.R;
import com.cloud.lib.common.widget.IconSelection;
import com.cloud.lib.common.widget.InputAsset;
import com.cloud.lib.common.widget.TitleBar;
import com.velnenor.android.uikit.button.KitButton;
import com.velnenor.android.uikit.keyboard.KitNumKeyboard;

@SuppressWarnings("unchecked")
public abstract class TradeEasyFragmentTradeBinding extends ViewDataBinding {
  @NonNull
  public final KitButton btnSubmit;

  /**
   * This is the included tab layout's own binding, not a view; the buy and sell views are reached
   * through it.
   */
  @NonNull
  public final TradeEasyIncludeTradeTabBinding icTab;

  @NonNull
  public final InputAsset inputAsset;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final KitNumKeyboard keyboard;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final IconSelection selectionAsset;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvBaseAmount;

  @NonNull
  public final AppCompatTextView tvBaseAsset;

  @NonNull
  public final AppCompatTextView tvLabelAvailable;

  /**
   * Only subclasses call this, after locating every view; arguments are stored in parameter order,
   * and _localFieldCount sizes the base class's table of observed fields.
   */
  protected TradeEasyFragmentTradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KitButton btnSubmit, TradeEasyIncludeTradeTabBinding icTab,
      InputAsset inputAsset, AppCompatImageView ivCheck, KitNumKeyboard keyboard,
      LinearLayout llAbout, IconSelection selectionAsset, TitleBar titlebar,
      AppCompatTextView tvAvailable, AppCompatTextView tvBaseAmount, AppCompatTextView tvBaseAsset,
      AppCompatTextView tvLabelAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.icTab = icTab;
    this.inputAsset = inputAsset;
    this.ivCheck = ivCheck;
    this.keyboard = keyboard;
    this.llAbout = llAbout;
    this.selectionAsset = selectionAsset;
    this.titlebar = titlebar;
    this.tvAvailable = tvAvailable;
    this.tvBaseAmount = tvBaseAmount;
    this.tvBaseAsset = tvBaseAsset;
    this.tvLabelAvailable = tvLabelAvailable;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only lends layout parameters.
   */
  @NonNull
  public static TradeEasyFragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyFragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it.
    return ViewDataBinding.<TradeEasyFragmentTradeBinding>inflateInternal(inflater, R.layout.trade_easy_fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static TradeEasyFragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyFragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeEasyFragmentTradeBinding>inflateInternal(inflater, R.layout.trade_easy_fragment_trade, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from trade_easy_fragment_trade.
   */
  @NonNull
  public static TradeEasyFragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeEasyFragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class comes back, which is what makes this cast hold.
    return (TradeEasyFragmentTradeBinding)bind(component, view, R.layout.trade_easy_fragment_trade);
  }
}

/*
 * Binds the lite bottom bar, whose views are inflated straight into a parent the caller supplies
 * rather than under a root of their own. inflate requires that parent, inflates the layout into it
 * and then binds against the parent, so the parent becomes the binding's root. bind finds three
 * custom buttons and three FrameLayout holders by id and fails on the first one that is absent.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.litebtmbar.LiteBtmBarMarketBtn;
import com.velnenor.android.uikit.litebtmbar.LiteBtmBarWalletBtn;
import com.velnenor.android.uikit.litebtmbar.LiteBtmTradeBtn;

/**
 * rootView is a plain View because bind stores whatever view it is given, without a cast. Any
 * container holding these ids can be bound.
 */
public final class UikitLiteBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LiteBtmBarMarketBtn btnMarket;

  /**
   * Represents the trade button on the bottom bar.
   */
  @NonNull
  public final LiteBtmTradeBtn btnTrade;

  /**
   * Represents the wallet button on the bottom bar.
   */
  @NonNull
  public final LiteBtmBarWalletBtn btnWallet;

  /**
   * Layout menu item holder
   */
  @NonNull
  public final FrameLayout layoutMarket;

  /**
   * Layout menu item holder
   */
  @NonNull
  public final FrameLayout layoutTrade;

  /**
   * Layout menu item holder
   */
  @NonNull
  public final FrameLayout layoutWallet;

  private UikitLiteBottomBarBinding(@NonNull View rootView, @NonNull LiteBtmBarMarketBtn btnMarket,
      @NonNull LiteBtmTradeBtn btnTrade, @NonNull LiteBtmBarWalletBtn btnWallet,
      @NonNull FrameLayout layoutMarket, @NonNull FrameLayout layoutTrade,
      @NonNull FrameLayout layoutWallet) {
    this.rootView = rootView;
    this.btnMarket = btnMarket;
    this.btnTrade = btnTrade;
    this.btnWallet = btnWallet;
    this.layoutMarket = layoutMarket;
    this.layoutTrade = layoutTrade;
    this.layoutWallet = layoutWallet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; the layout is always attached, so there is no detached form and no
   * attachToParent flag.
   */
  @NonNull
  public static UikitLiteBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument instead of passing null on to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, so they
    // become descendants of parent and bind(parent) can find them.
    inflater.inflate(R.layout.uikit_lite_bottom_bar, parent);
    // getRoot then returns parent itself, not a view created by this inflation.
    return UikitLiteBottomBarBinding.bind(parent);
  }

  @NonNull
  public static UikitLiteBottomBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_market;
      LiteBtmBarMarketBtn btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.btn_trade;
      LiteBtmTradeBtn btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      LiteBtmBarWalletBtn btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.layout_market;
      FrameLayout layoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarket == null) {
        break missingId;
      }

      id = R.id.layout_trade;
      FrameLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      FrameLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      // rootView is passed through without a cast, since no particular container type is required.
      return new UikitLiteBottomBarBinding(rootView, btnMarket, btnTrade, btnWallet, layoutMarket,
          layoutTrade, layoutWallet);
    }
    // id is the first of the six ids, in the order above, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

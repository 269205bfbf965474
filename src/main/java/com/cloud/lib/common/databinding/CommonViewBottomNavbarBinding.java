/*
 * Binds the common_view_bottom_navbar layout: a LinearLayout root with five entries (easy trade,
 * home, market, trade and wallet). Each entry has an AppCompatImageView (btn_*), a LinearLayout
 * (ll_*) and a TextView (tv_*). The inflate overloads build the tree detached and pass it to bind,
 * which resolves all fifteen children before calling the private constructor, so no binding can
 * exist with a null field. Lookups are grouped by kind (images first, then layouts, then texts),
 * and each group follows the same entry order.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewBottomNavbarBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot(). The public fields below are views found
   * beneath it, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnEasyTrade;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnMarket;

  @NonNull
  public final AppCompatImageView btnTrade;

  @NonNull
  public final AppCompatImageView btnWallet;

  @NonNull
  public final LinearLayout llEasyTrade;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvEasyTrade;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvWallet;

  /**
   * Arguments are positional and come in three groups of five that share a type. Swapping two of
   * the same kind, such as llHome and llMarket, still compiles, so this order must stay in step
   * with the call in bind.
   */
  private CommonViewBottomNavbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnEasyTrade, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnMarket, @NonNull AppCompatImageView btnTrade,
      @NonNull AppCompatImageView btnWallet, @NonNull LinearLayout llEasyTrade,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMarket, @NonNull LinearLayout llTrade,
      @NonNull LinearLayout llWallet, @NonNull TextView tvEasyTrade, @NonNull TextView tvHome,
      @NonNull TextView tvMarket, @NonNull TextView tvTrade, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnEasyTrade = btnEasyTrade;
    this.btnHome = btnHome;
    this.btnMarket = btnMarket;
    this.btnTrade = btnTrade;
    this.btnWallet = btnWallet;
    this.llEasyTrade = llEasyTrade;
    this.llHome = llHome;
    this.llMarket = llMarket;
    this.llTrade = llTrade;
    this.llWallet = llWallet;
    this.tvEasyTrade = tvEasyTrade;
    this.tvHome = tvHome;
    this.tvMarket = tvMarket;
    this.tvTrade = tvTrade;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewBottomNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added to parent after inflation, so parent must then
   * be non-null. Either way, the binding wraps the inflated root, never the parent.
   */
  @NonNull
  public static CommonViewBottomNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_bottom_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewBottomNavbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_easy_trade;
      AppCompatImageView btnEasyTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnEasyTrade == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_market;
      AppCompatImageView btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.btn_trade;
      AppCompatImageView btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      // The layout group starts here, after all five images. If both ll_home and tv_wallet are
      // missing, the error names ll_home, because layouts are searched before texts.
      id = R.id.ll_easy_trade;
      LinearLayout llEasyTrade = ViewBindings.findChildViewById(rootView, id);
      if (llEasyTrade == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_easy_trade;
      TextView tvEasyTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTrade == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups return non-null. The one remaining
      // failure is the LinearLayout cast, which throws ClassCastException for any other root type.
      return new CommonViewBottomNavbarBinding((LinearLayout) rootView, btnEasyTrade, btnHome,
          btnMarket, btnTrade, btnWallet, llEasyTrade, llHome, llMarket, llTrade, llWallet,
          tvEasyTrade, tvHome, tvMarket, tvTrade, tvWallet);
    }
    // id still holds the value of the failed lookup, for example R.id.btn_trade if only that image
    // is missing. getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

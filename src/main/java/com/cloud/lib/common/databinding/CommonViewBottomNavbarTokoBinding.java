/*
 * Holds typed references to the views of the common_view_bottom_navbar_toko layout: five image
 * views, five LinearLayouts and five TextViews under a LinearLayout root. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up all fifteen children by id in a
 * fixed order and builds the instance through the private constructor. Every reference is final,
 * so one instance stays tied to one view tree for its whole life.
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

public final class CommonViewBottomNavbarTokoBinding implements ViewBinding {
  /**
   * Kept private, and callers reach it through getRoot, which returns it already typed as
   * LinearLayout so no cast is needed.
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
   * Private, so bind is the only way to create an instance; it receives views that were already
   * found and null-checked, and stores them without further checks.
   */
  private CommonViewBottomNavbarTokoBinding(@NonNull LinearLayout rootView,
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
  public static CommonViewBottomNavbarTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its XML layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewBottomNavbarTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.common_view_bottom_navbar_toko, parent, false);
    // On this path parent must be non-null, because addView is called on it directly;
    // attachToParent true with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonViewBottomNavbarTokoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the last id tried, so a break names the first missing view in this order.
    // For example, if btn_easy_trade is found but btn_home is not, id is R.id.btn_home and the
    // message ends with its resource name in package:id/btn_home form.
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

      // The LinearLayout cast runs only after all fifteen lookups succeed, so a missing child is
      // reported before a root of the wrong type, which throws ClassCastException here.
      return new CommonViewBottomNavbarTokoBinding((LinearLayout) rootView, btnEasyTrade, btnHome,
          btnMarket, btnTrade, btnWallet, llEasyTrade, llHome, llMarket, llTrade, llWallet,
          tvEasyTrade, tvHome, tvMarket, tvTrade, tvWallet);
    }
    // Reached only through a break; converts the saved numeric id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bottom navigation bar of five sections, each made of a custom button, a linear container
 * and a text. Unlike the other bindings here, its layout goes into a caller-supplied parent.
 * inflate requires that parent, adds the inflated content to it, and binds the parent itself, so
 * getRoot returns the parent rather than a view the inflater created. bind then looks up all
 * fifteen children in a fixed order and fails on the first absent one.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.navigation.KitNavigationFuturesBtn;
import com.velnenor.android.uikit.navigation.KitNavigationHomeBtn;
import com.velnenor.android.uikit.navigation.KitNavigationMarketBtn;
import com.velnenor.android.uikit.navigation.KitNavigationTradeBtn;
import com.velnenor.android.uikit.navigation.KitNavigationWalletBtn;

public final class UikitNavigationBottomBarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller gave to inflate or passed
   * to bind, so no layout-specific cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KitNavigationFuturesBtn futuresBtn;

  @NonNull
  public final LinearLayout futuresContainerLl;

  @NonNull
  public final TextView futuresTv;

  @NonNull
  public final KitNavigationHomeBtn homeBtn;

  @NonNull
  public final LinearLayout homeContainerLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final KitNavigationMarketBtn marketBtn;

  @NonNull
  public final LinearLayout marketContainerLl;

  @NonNull
  public final TextView marketTv;

  @NonNull
  public final KitNavigationTradeBtn tradeBtn;

  @NonNull
  public final LinearLayout tradeContainerLl;

  @NonNull
  public final TextView tradeTv;

  @NonNull
  public final KitNavigationWalletBtn walletBtn;

  @NonNull
  public final LinearLayout walletContainerLl;

  @NonNull
  public final TextView walletTv;

  private UikitNavigationBottomBarBinding(@NonNull View rootView,
      @NonNull KitNavigationFuturesBtn futuresBtn, @NonNull LinearLayout futuresContainerLl,
      @NonNull TextView futuresTv, @NonNull KitNavigationHomeBtn homeBtn,
      @NonNull LinearLayout homeContainerLl, @NonNull TextView homeTv,
      @NonNull KitNavigationMarketBtn marketBtn, @NonNull LinearLayout marketContainerLl,
      @NonNull TextView marketTv, @NonNull KitNavigationTradeBtn tradeBtn,
      @NonNull LinearLayout tradeContainerLl, @NonNull TextView tradeTv,
      @NonNull KitNavigationWalletBtn walletBtn, @NonNull LinearLayout walletContainerLl,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.futuresBtn = futuresBtn;
    this.futuresContainerLl = futuresContainerLl;
    this.futuresTv = futuresTv;
    this.homeBtn = homeBtn;
    this.homeContainerLl = homeContainerLl;
    this.homeTv = homeTv;
    this.marketBtn = marketBtn;
    this.marketContainerLl = marketContainerLl;
    this.marketTv = marketTv;
    this.tradeBtn = tradeBtn;
    this.tradeContainerLl = tradeContainerLl;
    this.tradeTv = tradeTv;
    this.walletBtn = walletBtn;
    this.walletContainerLl = walletContainerLl;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: the content is always inflated into a parent and bound
   * through it.
   */
  @NonNull
  public static UikitNavigationBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime. This check throws before the
    // inflater is used, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the content to parent and
    // returns parent. That return value is unused, since bind takes parent directly.
    inflater.inflate(R.layout.Q0, parent);
    // The lookups then run over all of parent's children, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static UikitNavigationBottomBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Sections are checked as futures, home, market, trade, wallet, each as button, container,
    // text. For example, with both the home and wallet texts missing, B0 is reported.
    missingId: {
      id = R.id.r0;
      // Each lookup searches only below rootView. A rootView that is not a ViewGroup gets null
      // from this first lookup, so r0 is reported.
      KitNavigationFuturesBtn futuresBtn = ViewBindings.findChildViewById(rootView, id);
      if (futuresBtn == null) {
        break missingId;
      }

      id = R.id.s0;
      LinearLayout futuresContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (futuresContainerLl == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView futuresTv = ViewBindings.findChildViewById(rootView, id);
      if (futuresTv == null) {
        break missingId;
      }

      id = R.id.z0;
      KitNavigationHomeBtn homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.A0;
      LinearLayout homeContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerLl == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.C1;
      KitNavigationMarketBtn marketBtn = ViewBindings.findChildViewById(rootView, id);
      if (marketBtn == null) {
        break missingId;
      }

      id = R.id.D1;
      LinearLayout marketContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (marketContainerLl == null) {
        break missingId;
      }

      id = R.id.E1;
      TextView marketTv = ViewBindings.findChildViewById(rootView, id);
      if (marketTv == null) {
        break missingId;
      }

      id = R.id.v2;
      KitNavigationTradeBtn tradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      id = R.id.w2;
      LinearLayout tradeContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (tradeContainerLl == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView tradeTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeTv == null) {
        break missingId;
      }

      id = R.id.y6;
      KitNavigationWalletBtn walletBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletBtn == null) {
        break missingId;
      }

      id = R.id.z6;
      LinearLayout walletContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (walletContainerLl == null) {
        break missingId;
      }

      id = R.id.A6;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View is accepted as root, including the parent passed by
      // inflate.
      return new UikitNavigationBottomBarBinding(rootView, futuresBtn, futuresContainerLl,
          futuresTv, homeBtn, homeContainerLl, homeTv, marketBtn, marketContainerLl, marketTv,
          tradeBtn, tradeContainerLl, tradeTv, walletBtn, walletContainerLl, walletTv);
    }
    // Any of the fifteen ids can land here; the one assigned last before the break is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the wallet_activity_balances layout: a LinearLayout root holding a
 * FrameLayout fragment_container and an NuiTitleBar title_bar. Both inflate overloads end in
 * bind(), which finds each child once and stores it in a final field. A layout that drops, renames
 * or retypes either child therefore fails at bind time, not later at use.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.wallet.internal.R;

public final class WalletActivityBalancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NuiTitleBar titleBar;

  private WalletActivityBalancesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, with no attaching; addView below does that, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_activity_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityBalancesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WalletActivityBalancesBinding((LinearLayout) rootView, fragmentContainer,
          titleBar);
    }
    // id still holds the last id tried, which is the missing one; e.g. if fragment_container is
    // found but title_bar is not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

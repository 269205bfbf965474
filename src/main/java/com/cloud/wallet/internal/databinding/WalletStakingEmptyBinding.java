/*
 * Binds a layout whose LinearLayout root is also exposed as noRecordsContainer, next to one
 * required NuiButton child. The inflate overloads create the view and hand it to bind, which
 * checks only the button and then builds the binding. As a result rootView and noRecordsContainer
 * always refer to the same object.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletStakingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnGotoEarn;

  /**
   * Never looked up by id; bind fills it with the root view itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout noRecordsContainer;

  private WalletStakingEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnGotoEarn, @NonNull LinearLayout noRecordsContainer) {
    this.rootView = rootView;
    this.btnGotoEarn = btnGotoEarn;
    this.noRecordsContainer = noRecordsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletStakingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletStakingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, adds to parent only when asked, which then needs a non-null
    // parent, and binds the inflated root.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletStakingEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // R.id.q is the only id checked here, so it is the only resource name the exception below
      // can carry.
      id = R.id.q;
      NuiButton btnGotoEarn = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoEarn == null) {
        break missingId;
      }

      // Uses the root directly because findChildViewById searches only below the root; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout noRecordsContainer = (LinearLayout) rootView;

      return new WalletStakingEmptyBinding((LinearLayout) rootView, btnGotoEarn,
          noRecordsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates wallet_dialog_fiat_deposit_guide or binds an existing copy, holding typed references to
 * its add-funds button and close image. bind checks the button first and then the close view, and
 * builds the holder only after both are found.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletDialogFiatDepositGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnAddFunds;

  @NonNull
  public final AppCompatImageView ivClose;

  private WalletDialogFiatDepositGuideBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnAddFunds, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnAddFunds = btnAddFunds;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDialogFiatDepositGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogFiatDepositGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; whether the root is added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.wallet_dialog_fiat_deposit_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogFiatDepositGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Since btn_add_funds is checked first, a layout missing both views reports btn_add_funds, not
    // iv_close.
    missingId: {
      id = R.id.btn_add_funds;
      NuiButton btnAddFunds = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddFunds == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only with both children non-null; the root cast still requires a LinearLayout
      // root.
      return new WalletDialogFiatDepositGuideBinding((LinearLayout) rootView, btnAddFunds, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing resource instead of failing later on a null field, which
    // points directly at the id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

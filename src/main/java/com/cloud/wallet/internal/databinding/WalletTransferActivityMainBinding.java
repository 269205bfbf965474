/*
 * Binds the layout R.layout.l0, whose LinearLayout root holds five views plus an included
 * sub-layout, to typed fields. inflate loads the layout and passes its root to bind. bind looks up
 * each id in order, and for the included view it calls WalletTransferLayoutAccountBinding.bind,
 * keeping the resulting nested binding rather than the raw view. Any missing view, at either
 * level, ends in a NullPointerException that names the first id not found. Otherwise the private
 * constructor stores all six references.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.CompositeNumInput;
import com.cloud.lib.common.widget.selection.AssetSelection;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletTransferActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetSelection assetSelection;

  @NonNull
  public final PrimaryButton btnConfirm;

  @NonNull
  public final CompositeNumInput inputAmount;

  /**
   * A nested binding rather than a View: the included layout's own children are reached through
   * it, and its root is the view found under R.id.Z0.
   */
  @NonNull
  public final WalletTransferLayoutAccountBinding layoutAccount;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvAvailable;

  private WalletTransferActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AssetSelection assetSelection, @NonNull PrimaryButton btnConfirm,
      @NonNull CompositeNumInput inputAmount, @NonNull WalletTransferLayoutAccountBinding layoutAccount,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvAvailable) {
    this.rootView = rootView;
    this.assetSelection = assetSelection;
    this.btnConfirm = btnConfirm;
    this.inputAmount = inputAmount;
    this.layoutAccount = layoutAccount;
    this.titleBar = titleBar;
    this.tvAvailable = tvAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a
    // container, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.b;
      AssetSelection assetSelection = ViewBindings.findChildViewById(rootView, id);
      if (assetSelection == null) {
        break missingId;
      }

      id = R.id.o;
      PrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.g0;
      CompositeNumInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.Z0;
      View layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }
      // The nested bind checks its own eight children and throws its own NullPointerException
      // naming an inner id. Because this runs before titleBar and tvAvailable are looked up, a
      // broken include hides any later missing view in this layout.
      WalletTransferLayoutAccountBinding binding_layoutAccount = WalletTransferLayoutAccountBinding.bind(layoutAccount);

      // R.id.B2 is also the title bar id in the history screen binding. Each lookup searches only
      // under its own rootView, so the two layouts do not clash.
      id = R.id.B2;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      return new WalletTransferActivityMainBinding((LinearLayout) rootView, assetSelection,
          btnConfirm, inputAmount, binding_layoutAccount, titleBar, tvAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

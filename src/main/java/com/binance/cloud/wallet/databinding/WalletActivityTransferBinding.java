/*
 * Holds typed references to the views of the transfer screen layout: a LinearLayout root holding a
 * confirm button, an amount field, an asset icon, an asset container, a title bar and ten text
 * views. inflate creates the layout and passes its root to bind. bind looks up each child by id in
 * a fixed order and builds the binding only when all fifteen are found. The first missing id ends
 * the lookup and is reported by resource name in a NullPointerException, so a layout edit that
 * drops or renames an id fails here rather than at first use.
 */
package com.binance.cloud.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.wallet.R;
import com.cloud.lib.common.widget.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

public final class WalletActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnConfirm;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivAssetIcon;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAmountAsset;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvAssetFull;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableAsset;

  @NonNull
  public final TextView tvBinanceAccount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransferError;

  /**
   * Private, so instances come only from bind after every child has been found non-null.
   */
  private WalletActivityTransferBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnConfirm, @NonNull EditText etAmount, @NonNull ImageView ivAssetIcon,
      @NonNull LinearLayout llAsset, @NonNull TitleBar titlebar, @NonNull TextView tvAmountAsset,
      @NonNull TextView tvAsset, @NonNull TextView tvAssetFull, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableAsset, @NonNull TextView tvBinanceAccount,
      @NonNull TextView tvFrom, @NonNull TextView tvMax, @NonNull TextView tvTo,
      @NonNull TextView tvTransferError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAmount = etAmount;
    this.ivAssetIcon = ivAssetIcon;
    this.llAsset = llAsset;
    this.titlebar = titlebar;
    this.tvAmountAsset = tvAmountAsset;
    this.tvAsset = tvAsset;
    this.tvAssetFull = tvAssetFull;
    this.tvAvailable = tvAvailable;
    this.tvAvailableAsset = tvAvailableAsset;
    this.tvBinanceAccount = tvBinanceAccount;
    this.tvFrom = tvFrom;
    this.tvMax = tvMax;
    this.tvTo = tvTo;
    this.tvTransferError = tvTransferError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static WalletActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build layout params from
    // the root's layout attributes without adding the view; it is added below only on request.
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wallet_activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityTransferBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one checked is
    // reported, such as btn_confirm before et_amount.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      KitButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_asset_icon;
      ImageView ivAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetIcon == null) {
        break missingId;
      }

      id = R.id.ll_asset;
      LinearLayout llAsset = ViewBindings.findChildViewById(rootView, id);
      if (llAsset == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_amount_asset;
      TextView tvAmountAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset_full;
      TextView tvAssetFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFull == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_asset;
      TextView tvAvailableAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAsset == null) {
        break missingId;
      }

      id = R.id.tv_binanceAccount;
      TextView tvBinanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBinanceAccount == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all fifteen children were found.
      id = R.id.tv_transfer_error;
      TextView tvTransferError = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferError == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new WalletActivityTransferBinding((LinearLayout) rootView, btnConfirm, etAmount,
          ivAssetIcon, llAsset, titlebar, tvAmountAsset, tvAsset, tvAssetFull, tvAvailable,
          tvAvailableAsset, tvBinanceAccount, tvFrom, tvMax, tvTo, tvTransferError);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

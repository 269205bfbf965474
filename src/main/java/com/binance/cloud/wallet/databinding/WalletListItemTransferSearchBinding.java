/*
 * Binds one row of the transfer search list: a ConstraintLayout root holding an icon and four text
 * views. inflate creates the row, optionally adds it to a parent, and passes the root to bind.
 * bind treats the root itself as clRoot and looks up the other five children by id. It builds the
 * binding only when all five are present and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.binance.cloud.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.wallet.R;

public final class WalletListItemTransferSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvAssetAmount;

  @NonNull
  public final TextView tvAssetFiat;

  @NonNull
  public final TextView tvAssetFull;

  private WalletListItemTransferSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull TextView tvAsset,
      @NonNull TextView tvAssetAmount, @NonNull TextView tvAssetFiat,
      @NonNull TextView tvAssetFull) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvAsset = tvAsset;
    this.tvAssetAmount = tvAssetAmount;
    this.tvAssetFiat = tvAssetFiat;
    this.tvAssetFull = tvAssetFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListItemTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletListItemTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the row receives layout params sized for that
    // parent. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_list_item_transfer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletListItemTransferSearchBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // clRoot is taken from the root directly instead of looked up, since findChildViewById only
      // searches below rootView. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset_amount;
      TextView tvAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_fiat;
      TextView tvAssetFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFiat == null) {
        break missingId;
      }

      id = R.id.tv_asset_full;
      TextView tvAssetFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFull == null) {
        break missingId;
      }

      // rootView and clRoot receive the same view, so getRoot() and clRoot refer to one object.
      return new WalletListItemTransferSearchBinding((ConstraintLayout) rootView, clRoot, ivIcon,
          tvAsset, tvAssetAmount, tvAssetFiat, tvAssetFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

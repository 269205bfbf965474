/*
 * Binds R.layout.p0, a ConstraintLayout row, to its root plus an icon and four texts. Unlike the
 * other bindings, clRoot is not looked up: bind takes the root itself as clRoot and passes the
 * same object as both the root and that field. The remaining four views are found by id in order.
 * A missing one ends bind with a NullPointerException naming its id.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletTransferListItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot() returns, because bind passes rootView for both constructor
   * arguments.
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
  public final TextView tvAssetName;

  private WalletTransferListItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull TextView tvAsset,
      @NonNull TextView tvAssetAmount, @NonNull TextView tvAssetFiat,
      @NonNull TextView tvAssetName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvAsset = tvAsset;
    this.tvAssetAmount = tvAssetAmount;
    this.tvAssetFiat = tvAssetFiat;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferListItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, so the root's own id could
      // never be found that way, and the root is cast directly instead. Since this cast precedes
      // every lookup, a root that is not a ConstraintLayout fails at once with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.E0;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // R.id.p3 also serves tvAsset in the history list item binding. The lookup stays within this
      // row.
      id = R.id.p3;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView tvAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAmount == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView tvAssetFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFiat == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      return new WalletTransferListItemSearchBinding((ConstraintLayout) rootView, clRoot, ivIcon,
          tvAsset, tvAssetAmount, tvAssetFiat, tvAssetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.k, with a ConstraintLayout root, to one ImageView and two TextViews. bind looks
 * up the three ids in order and throws a NullPointerException naming the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletCapitalListItemCryptoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvAssetName;

  private WalletCapitalListItemCryptoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvAsset, @NonNull TextView tvAssetName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAsset = tvAsset;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCapitalListItemCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCapitalListItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCapitalListItemCryptoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // These ids, R.id.G0, R.id.p3 and R.id.t3, are also looked up by the cash-item binding. Each
    // lookup searches only under the rootView passed in, so the same ids in two layouts do not
    // clash.
    missingId: {
      id = R.id.G0;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new WalletCapitalListItemCryptoBinding((ConstraintLayout) rootView, ivLogo, tvAsset,
          tvAssetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

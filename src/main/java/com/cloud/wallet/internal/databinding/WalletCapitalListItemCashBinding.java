/*
 * Binds R.layout.j, whose root is a LinearLayout. It exposes a nested ConstraintLayout, an
 * ImageView and three TextViews as final fields. inflate builds the tree and passes it to bind,
 * which looks up the five ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletCapitalListItemCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a ConstraintLayout, a child inside the LinearLayout root, so it can be handled
   * apart from the root.
   */
  @NonNull
  public final ConstraintLayout clCash;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvCashTitle;

  private WalletCapitalListItemCashBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCash, @NonNull ImageView ivLogo, @NonNull TextView tvAsset,
      @NonNull TextView tvAssetName, @NonNull TextView tvCashTitle) {
    this.rootView = rootView;
    this.clCash = clCash;
    this.ivLogo = ivLogo;
    this.tvAsset = tvAsset;
    this.tvAssetName = tvAssetName;
    this.tvCashTitle = tvCashTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCapitalListItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCapitalListItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCapitalListItemCashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // After a break, id holds the failed id. Example: finding R.id.w and R.id.G0 but not R.id.p3
    // throws for R.id.p3, and R.id.t3 and R.id.G3 are never looked up.
    missingId: {
      id = R.id.w;
      ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
      if (clCash == null) {
        break missingId;
      }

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

      id = R.id.G3;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here.
      return new WalletCapitalListItemCashBinding((LinearLayout) rootView, clCash, ivLogo, tvAsset,
          tvAssetName, tvCashTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

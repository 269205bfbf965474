/*
 * Binds the wallet_include_one_click layout and exposes its ConstraintLayout root twice, through
 * getRoot and through the public root field, along with two required children. bind finds the
 * children by ID, takes the root field straight from the view it was given, and builds the object
 * only when both children exist.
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

public final class WalletIncludeOneClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoins;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an ID lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private WalletIncludeOneClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoins, @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoins = ivCoins;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.wallet_include_one_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeOneClickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      // No lookup is needed, because findChildViewById only searches below the root. A root that
      // is not a ConstraintLayout fails this cast before tv_title is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // root and the first argument are the same reference, cast twice.
      return new WalletIncludeOneClickBinding((ConstraintLayout) rootView, ivCoins, root, tvTitle);
    }
    // Reached only when iv_coins or tv_title is absent; id holds whichever of the two was tried
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

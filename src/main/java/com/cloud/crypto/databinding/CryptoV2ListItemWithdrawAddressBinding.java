/*
 * Binds one withdraw-address list row: a ConstraintLayout root with a delete icon and text views
 * for address, label, memo and network. inflate inflates the row layout and passes its root to
 * bind, which takes the root as clRoot, fetches the five child views in order and throws a
 * NullPointerException naming the first absent ID, so every field of a returned binding is
 * non-null.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoV2ListItemWithdrawAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView and as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as AppCompatImageView, so the layout must declare this ID on a view of that type; any
   * other view type makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvNetwork;

  private CryptoV2ListItemWithdrawAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivDelete,
      @NonNull TextView tvAddress, @NonNull TextView tvLabel, @NonNull TextView tvMemo,
      @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivDelete = ivDelete;
    this.tvAddress = tvAddress;
    this.tvLabel = tvLabel;
    this.tvMemo = tvMemo;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2ListItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ListItemWithdrawAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attaching is done by addView below so that
    // inflate returns the row root and bind receives it.
    View root = inflater.inflate(R.layout.crypto_v2_list_item_withdraw_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2ListItemWithdrawAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // No lookup is needed for the root; the cast throws a ClassCastException if the row's root
      // is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run iv_delete, tv_address, tv_label, tv_memo, tv_network; a row missing both
      // tv_label and tv_memo reports tv_label.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRoot.
      return new CryptoV2ListItemWithdrawAddressBinding((ConstraintLayout) rootView, clRoot,
          ivDelete, tvAddress, tvLabel, tvMemo, tvNetwork);
    }
    // id still holds the ID that failed, and getResourceName expands it to package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.n0, a ConstraintLayout holding three images and five texts, to typed fields.
 * Besides standalone inflate, WalletTransferActivityMainBinding.bind calls this class's bind on
 * the view it finds under R.id.Z0, so the same lookups serve an included copy. bind checks the
 * eight ids in order and either builds the instance or throws a NullPointerException naming the
 * first id it could not find. When reached through the main binding, that exception propagates out
 * of the main bind unchanged.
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

public final class WalletTransferLayoutAccountBinding implements ViewBinding {
  /**
   * When bound from the main screen, this is the included view carrying R.id.Z0 there, not a
   * separately inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFromDot;

  @NonNull
  public final ImageView ivToDot;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvToAccountInfo;

  @NonNull
  public final TextView tvToLabel;

  private WalletTransferLayoutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFromDot, @NonNull ImageView ivToDot,
      @NonNull TextView tvFromAccount, @NonNull TextView tvFromLabel,
      @NonNull TextView tvToAccount, @NonNull TextView tvToAccountInfo,
      @NonNull TextView tvToLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFromDot = ivFromDot;
    this.ivToDot = ivToDot;
    this.tvFromAccount = tvFromAccount;
    this.tvFromLabel = tvFromLabel;
    this.tvToAccount = tvToAccount;
    this.tvToAccountInfo = tvToAccountInfo;
    this.tvToLabel = tvToLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferLayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own root, which bind casts to
    // ConstraintLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferLayoutAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // R.id.m0 is also ivArrow's id in the history list item binding. Each bind searches only
      // under the view it is given, so the ids never meet.
      id = R.id.m0;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.C0;
      ImageView ivFromDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFromDot == null) {
        break missingId;
      }

      id = R.id.W0;
      ImageView ivToDot = ViewBindings.findChildViewById(rootView, id);
      if (ivToDot == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.b5;
      TextView tvToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccount == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView tvToAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccountInfo == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView tvToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      // For the included copy, the view under R.id.Z0 must be a ConstraintLayout. Otherwise this
      // cast fails, but only after all eight children were found.
      return new WalletTransferLayoutAccountBinding((ConstraintLayout) rootView, ivArrow, ivFromDot,
          ivToDot, tvFromAccount, tvFromLabel, tvToAccount, tvToAccountInfo, tvToLabel);
    }
    // getResourceName converts the numeric id into its qualified resource name, so the message
    // identifies the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

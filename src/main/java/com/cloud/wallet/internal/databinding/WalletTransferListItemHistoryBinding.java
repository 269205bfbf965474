/*
 * Binds R.layout.o0, a ConstraintLayout-rooted row layout, to eighteen typed references: a Group,
 * three images, a button and thirteen texts. inflate creates the row and passes its root to bind.
 * bind looks up each id in a fixed sequence, stops at the first view that cannot be found, and
 * throws a NullPointerException naming that id. When every lookup succeeds, the private
 * constructor stores all references, so a returned binding never holds a null field. Some ids here
 * are also used in other bindings in this package; every search is scoped to this row's root, so
 * they do not conflict.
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
import androidx.constraintlayout.widget.Group;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletTransferListItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view the Group references in
   * the layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupReason;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopyBon;

  @NonNull
  public final ImageView ivCopyOn;

  @NonNull
  public final NuiButton submitDeclaration;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvBinanceOrderNumber;

  @NonNull
  public final TextView tvBinanceOrderNumberLabel;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberLabel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind, which passes all eighteen views only after each
   * lookup returned a non-null result.
   */
  private WalletTransferListItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupReason, @NonNull ImageView ivArrow, @NonNull ImageView ivCopyBon,
      @NonNull ImageView ivCopyOn, @NonNull NuiButton submitDeclaration,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvAsset,
      @NonNull TextView tvBinanceOrderNumber, @NonNull TextView tvBinanceOrderNumberLabel,
      @NonNull TextView tvFrom, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberLabel, @NonNull TextView tvReason,
      @NonNull TextView tvReasonLabel, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.groupReason = groupReason;
    this.ivArrow = ivArrow;
    this.ivCopyBon = ivCopyBon;
    this.ivCopyOn = ivCopyOn;
    this.submitDeclaration = submitDeclaration;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAsset = tvAsset;
    this.tvBinanceOrderNumber = tvBinanceOrderNumber;
    this.tvBinanceOrderNumberLabel = tvBinanceOrderNumberLabel;
    this.tvFrom = tvFrom;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvReason = tvReason;
    this.tvReasonLabel = tvReasonLabel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row, so root is the row itself rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferListItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eighteen lookups follow in field order. The first null result breaks out of the block, so
      // views later in the sequence are not checked, and each failure reports exactly one id.
      id = R.id.U;
      Group groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      // R.id.m0 is the arrow's id in the account layout binding as well. The lookup only searches
      // this row's descendants.
      id = R.id.m0;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.w0;
      ImageView ivCopyBon = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBon == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView ivCopyOn = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOn == null) {
        break missingId;
      }

      id = R.id.t2;
      NuiButton submitDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (submitDeclaration == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      // R.id.p3 is also tvAsset's id in the search list item binding. Scoping the search to
      // rootView keeps each row's match local.
      id = R.id.p3;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.C3;
      TextView tvBinanceOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBinanceOrderNumber == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView tvBinanceOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBinanceOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.u4;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView tvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.D4;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.T4;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new WalletTransferListItemHistoryBinding((ConstraintLayout) rootView, groupReason,
          ivArrow, ivCopyBon, ivCopyOn, submitDeclaration, tvAmount, tvAmountLabel, tvAsset,
          tvBinanceOrderNumber, tvBinanceOrderNumberLabel, tvFrom, tvOrderNumber, tvOrderNumberLabel,
          tvReason, tvReasonLabel, tvStatus, tvTime, tvTo);
    }
    // Reached only through a break, at which point id still holds the last id that was tried and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

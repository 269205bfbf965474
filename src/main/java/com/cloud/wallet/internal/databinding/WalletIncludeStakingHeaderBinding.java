/*
 * Binds the wallet_include_staking_header layout: a ConstraintLayout root with ten required
 * children of mixed types. The children are image views, a FrameLayout, two LinearLayouts, text
 * views and a NuiButton. inflate builds the tree, optionally adds it to a parent, and hands the
 * root to bind. bind checks every ID in a fixed order and constructs the object only when none is
 * missing. All fields are final and set once, so a binding always refers to the views it was built
 * with.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletIncludeStakingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSelectTarget;

  @NonNull
  public final FrameLayout layoutTotal;

  @NonNull
  public final LinearLayout lnlyTotalValueTr;

  @NonNull
  public final LinearLayout lnlyType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountName;

  /**
   * Typed NuiButton, so the element with ID tv_goto_staking must be a NuiButton or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final NuiButton tvGotoStaking;

  @NonNull
  public final TextView tvSelectTarget;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private WalletIncludeStakingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEye, @NonNull ImageView ivHistory, @NonNull ImageView ivSelectTarget,
      @NonNull FrameLayout layoutTotal, @NonNull LinearLayout lnlyTotalValueTr,
      @NonNull LinearLayout lnlyType, @NonNull TextView tvAmount, @NonNull TextView tvAmountName,
      @NonNull NuiButton tvGotoStaking, @NonNull TextView tvSelectTarget) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivHistory = ivHistory;
    this.ivSelectTarget = ivSelectTarget;
    this.layoutTotal = layoutTotal;
    this.lnlyTotalValueTr = lnlyTotalValueTr;
    this.lnlyType = lnlyType;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
    this.tvGotoStaking = tvGotoStaking;
    this.tvSelectTarget = tvSelectTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeStakingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeStakingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root; passing true would return
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.wallet_include_staking_header, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeStakingHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups stop at the first null. For example, if iv_select_target is missing, layout_total
    // through tv_select_target are never searched, and iv_select_target is the name reported.
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_select_target;
      ImageView ivSelectTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTarget == null) {
        break missingId;
      }

      id = R.id.layout_total;
      // A view with this ID that is not a FrameLayout fails here with ClassCastException, not with
      // the missing-view exception below.
      FrameLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.lnly_total_value_tr;
      LinearLayout lnlyTotalValueTr = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTotalValueTr == null) {
        break missingId;
      }

      id = R.id.lnly_type;
      LinearLayout lnlyType = ViewBindings.findChildViewById(rootView, id);
      if (lnlyType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_goto_staking;
      NuiButton tvGotoStaking = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoStaking == null) {
        break missingId;
      }

      id = R.id.tv_select_target;
      TextView tvSelectTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTarget == null) {
        break missingId;
      }

      // Reached only after all ten children are found; the root must be a ConstraintLayout for
      // this cast.
      return new WalletIncludeStakingHeaderBinding((ConstraintLayout) rootView, ivEye, ivHistory,
          ivSelectTarget, layoutTotal, lnlyTotalValueTr, lnlyType, tvAmount, tvAmountName,
          tvGotoStaking, tvSelectTarget);
    }
    // id still holds the lookup that failed, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

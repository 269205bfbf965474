/*
 * Binds the eight required children of layout R.layout.E, rooted in a ConstraintLayout, to public
 * final fields. Either inflate overload hands the new root to bind, which resolves each id in turn
 * and throws on the first one that is absent, so a constructed instance has no null fields. The
 * one Group field is a ConstraintLayout helper whose visibility applies to the views it
 * references.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cloud.lib.uikit.input.NuiNumInput;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingLayoutSubscribeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupQuota;

  @NonNull
  public final NuiNumInput inputAmount;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvAvailableQuota;

  @NonNull
  public final TextView tvAvailableQuotaValue;

  @NonNull
  public final TextView tvTotalQuota;

  @NonNull
  public final TextView tvTotalQuotaValue;

  private StakingLayoutSubscribeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupQuota, @NonNull NuiNumInput inputAmount,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvAvailableBalanceValue,
      @NonNull TextView tvAvailableQuota, @NonNull TextView tvAvailableQuotaValue,
      @NonNull TextView tvTotalQuota, @NonNull TextView tvTotalQuotaValue) {
    this.rootView = rootView;
    this.groupQuota = groupQuota;
    this.inputAmount = inputAmount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvAvailableQuota = tvAvailableQuota;
    this.tvAvailableQuotaValue = tvAvailableQuotaValue;
    this.tvTotalQuota = tvTotalQuota;
    this.tvTotalQuotaValue = tvTotalQuotaValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutSubscribeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLayoutSubscribeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the root is added exactly once,
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutSubscribeInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed.
    int id;
    missingId: {
      id = R.id.R;
      Group groupQuota = ViewBindings.findChildViewById(rootView, id);
      if (groupQuota == null) {
        break missingId;
      }

      id = R.id.U;
      // Assigning the lookup result to NuiNumInput casts it, so a view of an incompatible class
      // under R.id.U throws ClassCastException rather than returning null.
      NuiNumInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.N1;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.O1;
      TextView tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView tvAvailableQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQuota == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView tvAvailableQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQuotaValue == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvTotalQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuota == null) {
        break missingId;
      }

      id = R.id.u3;
      TextView tvTotalQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuotaValue == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to ConstraintLayout to match the field and
      // the return type of getRoot.
      return new StakingLayoutSubscribeInputBinding((ConstraintLayout) rootView, groupQuota,
          inputAmount, tvAvailableBalance, tvAvailableBalanceValue, tvAvailableQuota,
          tvAvailableQuotaValue, tvTotalQuota, tvTotalQuotaValue);
    }
    // Example: if R.id.R and R.id.U resolve but R.id.N1 does not, id equals R.id.N1. Its name is
    // fetched through the root's Resources, and a NullPointerException carrying that name is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

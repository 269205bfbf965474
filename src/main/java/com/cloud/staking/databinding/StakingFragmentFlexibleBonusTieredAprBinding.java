/*
 * Binds the flexible bonus tiered APR layout, whose root is a LinearLayout, to eleven required
 * children: a NuiButton, an image view, a RecyclerView and eight TextViews. Both inflate overloads
 * build the tree and forward its root to bind. bind checks each ID in a fixed order and constructs
 * the binding only when all are present. The binding holds references only. The RecyclerView gets
 * no adapter or layout manager here, so it shows no items until the caller provides them.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and set once in the private constructor, so a binding always refers to one
 * view tree.
 */
@SuppressWarnings("unused")
public final class StakingFragmentFlexibleBonusTieredAprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnOk;

  @NonNull
  public final AppCompatImageView ivFlexibleAxis;

  @NonNull
  public final RecyclerView rvTier;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlexibleDistributionDate;

  @NonNull
  public final TextView tvFlexibleDistributionDateValue;

  @NonNull
  public final TextView tvFlexibleStartDate;

  @NonNull
  public final TextView tvFlexibleStartDateValue;

  @NonNull
  public final TextView tvFlexibleSubscribeDate;

  @NonNull
  public final TextView tvFlexibleSubscribeDateValue;

  @NonNull
  public final TextView tvTip;

  /**
   * Twelve positional arguments, nine of them TextViews. Their order must match the call in bind,
   * or label and value views end up crossed.
   */
  private StakingFragmentFlexibleBonusTieredAprBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnOk, @NonNull AppCompatImageView ivFlexibleAxis,
      @NonNull RecyclerView rvTier, @NonNull TextView tvDesc,
      @NonNull TextView tvFlexibleDistributionDate,
      @NonNull TextView tvFlexibleDistributionDateValue, @NonNull TextView tvFlexibleStartDate,
      @NonNull TextView tvFlexibleStartDateValue, @NonNull TextView tvFlexibleSubscribeDate,
      @NonNull TextView tvFlexibleSubscribeDateValue, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivFlexibleAxis = ivFlexibleAxis;
    this.rvTier = rvTier;
    this.tvDesc = tvDesc;
    this.tvFlexibleDistributionDate = tvFlexibleDistributionDate;
    this.tvFlexibleDistributionDateValue = tvFlexibleDistributionDateValue;
    this.tvFlexibleStartDate = tvFlexibleStartDate;
    this.tvFlexibleStartDateValue = tvFlexibleStartDateValue;
    this.tvFlexibleSubscribeDate = tvFlexibleSubscribeDate;
    this.tvFlexibleSubscribeDateValue = tvFlexibleSubscribeDateValue;
    this.tvTip = tvTip;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentFlexibleBonusTieredAprBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attach. The root's layout_ attributes are then ignored
    // until the caller gives the view layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentFlexibleBonusTieredAprBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.staking_fragment_flexible_bonus_tiered_apr, parent,
        false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentFlexibleBonusTieredAprBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      NuiButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_flexible_axis;
      AppCompatImageView ivFlexibleAxis = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexibleAxis == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView fails with ClassCastException on
      // assignment, not with the missing-view error.
      id = R.id.rv_tier;
      RecyclerView rvTier = ViewBindings.findChildViewById(rootView, id);
      if (rvTier == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The date rows use separate label and value IDs, so each of the six is checked on its own.
      // A layout that keeps a label but drops its value still fails.
      id = R.id.tv_flexible_distribution_date;
      TextView tvFlexibleDistributionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDistributionDate == null) {
        break missingId;
      }

      id = R.id.tv_flexible_distribution_date_value;
      TextView tvFlexibleDistributionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDistributionDateValue == null) {
        break missingId;
      }

      id = R.id.tv_flexible_start_date;
      TextView tvFlexibleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleStartDate == null) {
        break missingId;
      }

      id = R.id.tv_flexible_start_date_value;
      TextView tvFlexibleStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleStartDateValue == null) {
        break missingId;
      }

      id = R.id.tv_flexible_subscribe_date;
      TextView tvFlexibleSubscribeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleSubscribeDate == null) {
        break missingId;
      }

      id = R.id.tv_flexible_subscribe_date_value;
      TextView tvFlexibleSubscribeDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleSubscribeDateValue == null) {
        break missingId;
      }

      // tv_tip is the last lookup, so when it alone is absent, all ten earlier views have already
      // been found before the error is raised.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with all eleven
      // children found.
      return new StakingFragmentFlexibleBonusTieredAprBinding((LinearLayout) rootView, btnOk,
          ivFlexibleAxis, rvTier, tvDesc, tvFlexibleDistributionDate,
          tvFlexibleDistributionDateValue, tvFlexibleStartDate, tvFlexibleStartDateValue,
          tvFlexibleSubscribeDate, tvFlexibleSubscribeDateValue, tvTip);
    }
    // id still holds the failed ID here. For example, it is R.id.rv_tier when btn_ok and
    // iv_flexible_axis were found but rv_tier was not. getResourceName turns it into its
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

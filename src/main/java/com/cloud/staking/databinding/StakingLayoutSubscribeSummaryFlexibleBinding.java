/*
 * Gathers the sixteen required views of layout R.layout.F into one object: a ConstraintLayout root
 * holding three Group helpers, two AppCompatImageView children and eleven TextView children. The
 * inflate overloads create the root and pass it to bind. bind resolves the ids in declaration
 * order, stops at the first id with no matching child and throws, so callers get either a complete
 * binding or an exception. The fields are final and public, so code holding an instance reads
 * views directly without further lookups.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingLayoutSubscribeSummaryFlexibleBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Group fields, found under R.id.J, R.id.K and R.id.L, are ConstraintLayout helpers;
   * setting a Group's visibility applies it to every view the Group references.
   */
  @NonNull
  public final Group groupDistributionDate;

  @NonNull
  public final Group groupEstBonus;

  @NonNull
  public final Group groupEstRealtime;

  /**
   * Both image fields are typed AppCompatImageView, so the views under R.id.l0 and R.id.m0 must be
   * of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivFlexibleDailyRewardsExpand;

  @NonNull
  public final AppCompatImageView ivFlexibleSummaryDesc;

  @NonNull
  public final TextView tvFlexibleBonusRewards;

  @NonNull
  public final TextView tvFlexibleBonusRewardsValue;

  @NonNull
  public final TextView tvFlexibleCurrentAmount;

  @NonNull
  public final TextView tvFlexibleCurrentAmountValue;

  @NonNull
  public final TextView tvFlexibleDailyRewards;

  @NonNull
  public final TextView tvFlexibleDailyRewardsValue;

  @NonNull
  public final TextView tvFlexibleDistributionDate;

  @NonNull
  public final TextView tvFlexibleDistributionDateValue;

  @NonNull
  public final TextView tvFlexibleRealtimeRewards;

  @NonNull
  public final TextView tvFlexibleRealtimeRewardsValue;

  @NonNull
  public final TextView tvFlexibleSummary;

  private StakingLayoutSubscribeSummaryFlexibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDistributionDate, @NonNull Group groupEstBonus,
      @NonNull Group groupEstRealtime, @NonNull AppCompatImageView ivFlexibleDailyRewardsExpand,
      @NonNull AppCompatImageView ivFlexibleSummaryDesc, @NonNull TextView tvFlexibleBonusRewards,
      @NonNull TextView tvFlexibleBonusRewardsValue, @NonNull TextView tvFlexibleCurrentAmount,
      @NonNull TextView tvFlexibleCurrentAmountValue, @NonNull TextView tvFlexibleDailyRewards,
      @NonNull TextView tvFlexibleDailyRewardsValue, @NonNull TextView tvFlexibleDistributionDate,
      @NonNull TextView tvFlexibleDistributionDateValue,
      @NonNull TextView tvFlexibleRealtimeRewards,
      @NonNull TextView tvFlexibleRealtimeRewardsValue, @NonNull TextView tvFlexibleSummary) {
    this.rootView = rootView;
    this.groupDistributionDate = groupDistributionDate;
    this.groupEstBonus = groupEstBonus;
    this.groupEstRealtime = groupEstRealtime;
    this.ivFlexibleDailyRewardsExpand = ivFlexibleDailyRewardsExpand;
    this.ivFlexibleSummaryDesc = ivFlexibleSummaryDesc;
    this.tvFlexibleBonusRewards = tvFlexibleBonusRewards;
    this.tvFlexibleBonusRewardsValue = tvFlexibleBonusRewardsValue;
    this.tvFlexibleCurrentAmount = tvFlexibleCurrentAmount;
    this.tvFlexibleCurrentAmountValue = tvFlexibleCurrentAmountValue;
    this.tvFlexibleDailyRewards = tvFlexibleDailyRewards;
    this.tvFlexibleDailyRewardsValue = tvFlexibleDailyRewardsValue;
    this.tvFlexibleDistributionDate = tvFlexibleDistributionDate;
    this.tvFlexibleDistributionDateValue = tvFlexibleDistributionDateValue;
    this.tvFlexibleRealtimeRewards = tvFlexibleRealtimeRewards;
    this.tvFlexibleRealtimeRewardsValue = tvFlexibleRealtimeRewardsValue;
    this.tvFlexibleSummary = tvFlexibleSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutSubscribeSummaryFlexibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLayoutSubscribeSummaryFlexibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to create layout params suited to it. The root
    // is attached only by the addView call, and only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutSubscribeSummaryFlexibleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break out of the labeled block, it names the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and that order decides which
      // id is named when several are absent.
      id = R.id.J;
      Group groupDistributionDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDistributionDate == null) {
        break missingId;
      }

      id = R.id.K;
      Group groupEstBonus = ViewBindings.findChildViewById(rootView, id);
      if (groupEstBonus == null) {
        break missingId;
      }

      id = R.id.L;
      Group groupEstRealtime = ViewBindings.findChildViewById(rootView, id);
      if (groupEstRealtime == null) {
        break missingId;
      }

      id = R.id.l0;
      // The assignment casts the generic result, so a child of another class under R.id.l0 throws
      // ClassCastException instead of yielding null.
      AppCompatImageView ivFlexibleDailyRewardsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexibleDailyRewardsExpand == null) {
        break missingId;
      }

      id = R.id.m0;
      AppCompatImageView ivFlexibleSummaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexibleSummaryDesc == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView tvFlexibleBonusRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleBonusRewards == null) {
        break missingId;
      }

      id = R.id.i2;
      TextView tvFlexibleBonusRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleBonusRewardsValue == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView tvFlexibleCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleCurrentAmount == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView tvFlexibleCurrentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleCurrentAmountValue == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView tvFlexibleDailyRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDailyRewards == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView tvFlexibleDailyRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDailyRewardsValue == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView tvFlexibleDistributionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDistributionDate == null) {
        break missingId;
      }

      id = R.id.o2;
      TextView tvFlexibleDistributionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDistributionDateValue == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView tvFlexibleRealtimeRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleRealtimeRewards == null) {
        break missingId;
      }

      id = R.id.q2;
      TextView tvFlexibleRealtimeRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleRealtimeRewardsValue == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all sixteen ids resolved.
      id = R.id.v2;
      TextView tvFlexibleSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleSummary == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when every child was found.
      return new StakingLayoutSubscribeSummaryFlexibleBinding((ConstraintLayout) rootView,
          groupDistributionDate, groupEstBonus, groupEstRealtime, ivFlexibleDailyRewardsExpand,
          ivFlexibleSummaryDesc, tvFlexibleBonusRewards, tvFlexibleBonusRewardsValue,
          tvFlexibleCurrentAmount, tvFlexibleCurrentAmountValue, tvFlexibleDailyRewards,
          tvFlexibleDailyRewardsValue, tvFlexibleDistributionDate, tvFlexibleDistributionDateValue,
          tvFlexibleRealtimeRewards, tvFlexibleRealtimeRewardsValue, tvFlexibleSummary);
    }
    // Example: if every id up to R.id.o2 resolves but R.id.p2 does not, id is R.id.p2 here.
    // getResourceName turns it into a package:type/entry string, and the NullPointerException
    // message ends with it; R.id.q2 and R.id.v2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the seventeen required views of layout R.layout.G under a ConstraintLayout root: three
 * ImageView children, two LinearLayout children and twelve TextView children. Either inflate
 * overload inflates the layout and forwards the root to bind. bind looks the ids up one by one and
 * throws at the first id with no child, so every field of a returned instance is set. Instances
 * are immutable, and callers reach the root through getRoot.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingLayoutSubscribeSummaryLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields are declared as plain ImageView, so any ImageView subclass found under
   * R.id.h0, R.id.n0 or R.id.o0 passes the cast in bind.
   */
  @NonNull
  public final ImageView ivExtraInterestAsset;

  @NonNull
  public final ImageView ivInterestAsset;

  @NonNull
  public final ImageView ivLockedTimeAxis;

  /**
   * Typed as LinearLayout, so the children under R.id.C0 and R.id.D0 must be LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llExtraInterestValue;

  @NonNull
  public final LinearLayout llInterestValue;

  @NonNull
  public final TextView tvExtraInterestValue;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestValue;

  @NonNull
  public final TextView tvLockedFlexibleStartDate;

  @NonNull
  public final TextView tvLockedFlexibleStartDateValue;

  @NonNull
  public final TextView tvLockedInterestEndDate;

  @NonNull
  public final TextView tvLockedInterestEndDateValue;

  @NonNull
  public final TextView tvLockedSubscribeDate;

  @NonNull
  public final TextView tvLockedSubscribeDateValue;

  @NonNull
  public final TextView tvLockedSummary;

  @NonNull
  public final TextView tvLockedValueDate;

  @NonNull
  public final TextView tvLockedValueDateValue;

  private StakingLayoutSubscribeSummaryLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExtraInterestAsset, @NonNull ImageView ivInterestAsset,
      @NonNull ImageView ivLockedTimeAxis, @NonNull LinearLayout llExtraInterestValue,
      @NonNull LinearLayout llInterestValue, @NonNull TextView tvExtraInterestValue,
      @NonNull TextView tvInterest, @NonNull TextView tvInterestValue,
      @NonNull TextView tvLockedFlexibleStartDate,
      @NonNull TextView tvLockedFlexibleStartDateValue,
      @NonNull TextView tvLockedInterestEndDate, @NonNull TextView tvLockedInterestEndDateValue,
      @NonNull TextView tvLockedSubscribeDate, @NonNull TextView tvLockedSubscribeDateValue,
      @NonNull TextView tvLockedSummary, @NonNull TextView tvLockedValueDate,
      @NonNull TextView tvLockedValueDateValue) {
    this.rootView = rootView;
    this.ivExtraInterestAsset = ivExtraInterestAsset;
    this.ivInterestAsset = ivInterestAsset;
    this.ivLockedTimeAxis = ivLockedTimeAxis;
    this.llExtraInterestValue = llExtraInterestValue;
    this.llInterestValue = llInterestValue;
    this.tvExtraInterestValue = tvExtraInterestValue;
    this.tvInterest = tvInterest;
    this.tvInterestValue = tvInterestValue;
    this.tvLockedFlexibleStartDate = tvLockedFlexibleStartDate;
    this.tvLockedFlexibleStartDateValue = tvLockedFlexibleStartDateValue;
    this.tvLockedInterestEndDate = tvLockedInterestEndDate;
    this.tvLockedInterestEndDateValue = tvLockedInterestEndDateValue;
    this.tvLockedSubscribeDate = tvLockedSubscribeDate;
    this.tvLockedSubscribeDateValue = tvLockedSubscribeDateValue;
    this.tvLockedSummary = tvLockedSummary;
    this.tvLockedValueDate = tvLockedValueDate;
    this.tvLockedValueDateValue = tvLockedValueDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutSubscribeSummaryLockedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLayoutSubscribeSummaryLockedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. Attachment happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutSubscribeSummaryLockedBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup so the failure path knows which view was missing.
    int id;
    missingId: {
      // Ids are checked in declaration order, beginning with R.id.h0 and ending with R.id.S2.
      id = R.id.h0;
      ImageView ivExtraInterestAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraInterestAsset == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView ivInterestAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivInterestAsset == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView ivLockedTimeAxis = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedTimeAxis == null) {
        break missingId;
      }

      id = R.id.C0;
      // The generic result is cast to LinearLayout here, so a view of another class under R.id.C0
      // throws ClassCastException before the null check.
      LinearLayout llExtraInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInterestValue == null) {
        break missingId;
      }

      id = R.id.D0;
      LinearLayout llInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (llInterestValue == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvExtraInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInterestValue == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestValue == null) {
        break missingId;
      }

      id = R.id.G2;
      TextView tvLockedFlexibleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedFlexibleStartDate == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView tvLockedFlexibleStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedFlexibleStartDateValue == null) {
        break missingId;
      }

      id = R.id.I2;
      TextView tvLockedInterestEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedInterestEndDate == null) {
        break missingId;
      }

      id = R.id.J2;
      TextView tvLockedInterestEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedInterestEndDateValue == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView tvLockedSubscribeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedSubscribeDate == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView tvLockedSubscribeDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedSubscribeDateValue == null) {
        break missingId;
      }

      // R.id.O2 is checked before R.id.R2 and R.id.S2, so if it is missing those two are not
      // looked up at all.
      id = R.id.O2;
      TextView tvLockedSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedSummary == null) {
        break missingId;
      }

      id = R.id.R2;
      TextView tvLockedValueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedValueDate == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView tvLockedValueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedValueDateValue == null) {
        break missingId;
      }

      // Reached only once all seventeen views exist; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new StakingLayoutSubscribeSummaryLockedBinding((ConstraintLayout) rootView,
          ivExtraInterestAsset, ivInterestAsset, ivLockedTimeAxis, llExtraInterestValue,
          llInterestValue, tvExtraInterestValue, tvInterest, tvInterestValue,
          tvLockedFlexibleStartDate, tvLockedFlexibleStartDateValue, tvLockedInterestEndDate,
          tvLockedInterestEndDateValue, tvLockedSubscribeDate, tvLockedSubscribeDateValue,
          tvLockedSummary, tvLockedValueDate, tvLockedValueDateValue);
    }
    // Example: with R.id.h0 through R.id.D0 present and R.id.d2 absent, id is R.id.d2. The thrown
    // NullPointerException's message is the fixed prefix followed by that id's resource name from
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

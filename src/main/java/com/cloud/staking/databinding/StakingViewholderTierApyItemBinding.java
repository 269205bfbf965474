/*
 * Binds the tier APY view holder layout, which holds four text views for the tier level, range,
 * asset name and APY. inflate produces the layout and delegates to bind. bind finds the four views
 * by id in a fixed order, then either builds the binding or throws naming the first missing id. An
 * instance just keeps the references passed to its private constructor.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingViewholderTierApyItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView apy;

  @NonNull
  public final AppCompatTextView assetName;

  @NonNull
  public final AppCompatTextView range;

  @NonNull
  public final AppCompatTextView tierLevel;

  private StakingViewholderTierApyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apy, @NonNull AppCompatTextView assetName,
      @NonNull AppCompatTextView range, @NonNull AppCompatTextView tierLevel) {
    this.rootView = rootView;
    this.apy = apy;
    this.assetName = assetName;
    this.range = range;
    this.tierLevel = tierLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingViewholderTierApyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingViewholderTierApyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.staking_viewholder_tier_apy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingViewholderTierApyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if apy is present but asset_name is missing, the second lookup breaks out with
    // id equal to R.id.asset_name, and range and tier_level are never checked.
    missingId: {
      id = R.id.apy;
      AppCompatTextView apy = ViewBindings.findChildViewById(rootView, id);
      if (apy == null) {
        break missingId;
      }

      id = R.id.asset_name;
      AppCompatTextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.range;
      AppCompatTextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.tier_level;
      AppCompatTextView tierLevel = ViewBindings.findChildViewById(rootView, id);
      if (tierLevel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, which backs the NonNull annotations on the
      // fields.
      return new StakingViewholderTierApyItemBinding((ConstraintLayout) rootView, apy, assetName,
          range, tierLevel);
    }
    // The id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

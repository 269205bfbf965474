/*
 * Holds typed references to the children of layout R.layout.D, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up nine required children in a fixed order and either
 * returns an instance with every field set or throws, so a returned instance never carries a null
 * view. The constructor is private, which leaves bind as the only way to create an instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingLayoutSubscribeDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAprExtra;

  @NonNull
  public final AppCompatImageView ivAssetIcon;

  @NonNull
  public final AppCompatImageView ivExtraAssetIcon;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final TextView tvAprBase;

  @NonNull
  public final TextView tvAprExtra;

  @NonNull
  public final TextView tvAprExtraPlus;

  @NonNull
  public final TextView tvDurationError;

  @NonNull
  public final TextView tvLabelApr;

  private StakingLayoutSubscribeDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAprExtra, @NonNull AppCompatImageView ivAssetIcon,
      @NonNull AppCompatImageView ivExtraAssetIcon, @NonNull RecyclerView rvDuration,
      @NonNull TextView tvAprBase, @NonNull TextView tvAprExtra, @NonNull TextView tvAprExtraPlus,
      @NonNull TextView tvDurationError, @NonNull TextView tvLabelApr) {
    this.rootView = rootView;
    this.groupAprExtra = groupAprExtra;
    this.ivAssetIcon = ivAssetIcon;
    this.ivExtraAssetIcon = ivExtraAssetIcon;
    this.rvDuration = rvDuration;
    this.tvAprBase = tvAprBase;
    this.tvAprExtra = tvAprExtra;
    this.tvAprExtraPlus = tvAprExtraPlus;
    this.tvDurationError = tvDurationError;
    this.tvLabelApr = tvLabelApr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutSubscribeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLayoutSubscribeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that parent's
    // type; attaching is left to the check below. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutSubscribeDurationBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break out of the labeled block leaves id naming
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.H;
      // The generic lookup result is cast to Group at this assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      Group groupAprExtra = ViewBindings.findChildViewById(rootView, id);
      if (groupAprExtra == null) {
        break missingId;
      }

      id = R.id.b0;
      AppCompatImageView ivAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetIcon == null) {
        break missingId;
      }

      id = R.id.g0;
      AppCompatImageView ivExtraAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraAssetIcon == null) {
        break missingId;
      }

      id = R.id.X0;
      RecyclerView rvDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.F1;
      TextView tvAprBase = ViewBindings.findChildViewById(rootView, id);
      if (tvAprBase == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView tvAprExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvAprExtra == null) {
        break missingId;
      }

      id = R.id.J1;
      TextView tvAprExtraPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvAprExtraPlus == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView tvDurationError = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationError == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView tvLabelApr = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelApr == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new StakingLayoutSubscribeDurationBinding((ConstraintLayout) rootView, groupAprExtra,
          ivAssetIcon, ivExtraAssetIcon, rvDuration, tvAprBase, tvAprExtra, tvAprExtraPlus,
          tvDurationError, tvLabelApr);
    }
    // Example: with R.id.H and R.id.b0 present but R.id.g0 absent, id is R.id.g0 here and the
    // message ends with its resource name in package:type/entry form. Later ids are never checked,
    // so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated item layout to typed fields: one ImageView and seven TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind constructs an instance only
 * after every child has been found, so each public field is non-null for the binding's lifetime.
 * If a child is absent, bind instead throws a NullPointerException naming the resource of the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletItemFlexibleChildviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvAprLabel;

  @NonNull
  public final TextView tvAprValue;

  @NonNull
  public final TextView tvInterestLabel;

  @NonNull
  public final TextView tvInterestValue;

  @NonNull
  public final TextView tvLockDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this private constructor, after all eight lookups have succeeded.
   */
  private WalletItemFlexibleChildviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull TextView tvAprLabel, @NonNull TextView tvAprValue,
      @NonNull TextView tvInterestLabel, @NonNull TextView tvInterestValue,
      @NonNull TextView tvLockDay, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvAprLabel = tvAprLabel;
    this.tvAprValue = tvAprValue;
    this.tvInterestLabel = tvInterestLabel;
    this.tvInterestValue = tvInterestValue;
    this.tvLockDay = tvLockDay;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemFlexibleChildviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned without parent-derived layout
    // params and without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemFlexibleChildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView below does so only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, an exception from bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WalletItemFlexibleChildviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one, such as R.id.i0 if ivCoin is missing.
      id = R.id.i0;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView tvAprLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAprLabel == null) {
        break missingId;
      }

      id = R.id.I2;
      TextView tvAprValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAprValue == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestLabel == null) {
        break missingId;
      }

      id = R.id.R2;
      TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestValue == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView tvLockDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDay == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root of another class throws
      // ClassCastException here.
      return new WalletItemFlexibleChildviewBinding((ConstraintLayout) rootView, ivCoin, tvAprLabel,
          tvAprValue, tvInterestLabel, tvInterestValue, tvLockDay, tvTitle, tvValue);
    }
    // id holds the value assigned just before the lookup whose failure caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

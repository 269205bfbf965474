/*
 * Holds typed, non-null references to the five views of the convert_crypto_list_item_select_coin
 * layout: an AppCompatImageView and four TextViews under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds each view by id and builds the instance through the private
 * constructor. The fields are final, so one binding stays tied to the tree it was built from.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.convert.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConvertCryptoListItemSelectCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use it directly wherever the
   * layout's root is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAsset;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValuation;

  private ConvertCryptoListItemSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAsset, @NonNull TextView tvAsset,
      @NonNull TextView tvBalance, @NonNull TextView tvName, @NonNull TextView tvValuation) {
    this.rootView = rootView;
    this.ivAsset = ivAsset;
    this.tvAsset = tvAsset;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvValuation = tvValuation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCryptoListItemSelectCoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertCryptoListItemSelectCoinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent;
    // attaching, when asked for, is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.convert_crypto_list_item_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCryptoListItemSelectCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so when a break jumps past the return, id names the
    // view that was absent. With tv_balance and tv_valuation both missing, tv_balance is the one
    // reported because it is searched first.
    missingId: {
      id = R.id.iv_asset;
      // The generic return is cast on assignment, so a view with iv_asset that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_valuation;
      TextView tvValuation = ViewBindings.findChildViewById(rootView, id);
      if (tvValuation == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ConvertCryptoListItemSelectCoinBinding((ConstraintLayout) rootView, ivAsset, tvAsset,
          tvBalance, tvName, tvValuation);
    }
    // Builds a readable resource name for the failed id before throwing, so a missing view is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

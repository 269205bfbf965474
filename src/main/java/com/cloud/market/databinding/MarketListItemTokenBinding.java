/*
 * Binds the token row of the market list: inflate builds the row from its layout and passes it to
 * bind, which finds eight child views (two images and six text views) by ID and keeps them in
 * final fields under a ConstraintLayout root. Lookups run in a fixed order and stop at the first
 * view that is not found. That view's resource name goes into the thrown NullPointerException, so
 * a layout missing several views reports only the earliest one in this order.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.market.R;


public final class MarketListItemTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivToken;

  @NonNull
  public final AppCompatTextView tvChange24h;

  @NonNull
  public final AppCompatTextView tvFiatPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvQuoteToken;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final AppCompatTextView tvVol;

  private MarketListItemTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHot, @NonNull AppCompatImageView ivToken,
      @NonNull AppCompatTextView tvChange24h, @NonNull AppCompatTextView tvFiatPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvQuoteToken, @NonNull TextView tvToken,
      @NonNull AppCompatTextView tvVol) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivToken = ivToken;
    this.tvChange24h = tvChange24h;
    this.tvFiatPrice = tvFiatPrice;
    this.tvPrice = tvPrice;
    this.tvQuoteToken = tvQuoteToken;
    this.tvToken = tvToken;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketListItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketListItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters. Attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_list_item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketListItemTokenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if tv_price is missing, id is R.id.tv_price and the lookups for tv_quote_token,
    // tv_token and tv_vol are skipped.
    missingId: {
      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_token;
      AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.tv_change_24h;
      AppCompatTextView tvChange24h = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24h == null) {
        break missingId;
      }

      id = R.id.tv_fiat_price;
      AppCompatTextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_token;
      TextView tvQuoteToken = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteToken == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AppCompatTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new MarketListItemTokenBinding((ConstraintLayout) rootView, ivHot, ivToken,
          tvChange24h, tvFiatPrice, tvPrice, tvQuoteToken, tvToken, tvVol);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

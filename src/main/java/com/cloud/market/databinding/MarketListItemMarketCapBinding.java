/*
 * Binds one market-cap list row, a ConstraintLayout holding an AppCompatImageView, four
 * AppCompatTextViews and two plain TextViews, to typed final fields. Both inflate methods inflate
 * market_list_item_market_cap and then call bind. bind checks seven child ids in order and throws
 * on the first missing one. The field tvVol is filled from the id tv_cap_vol, so field name and id
 * name differ for that view.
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

import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only source of instances; fields are final and point
 * into one row.
 */
public final class MarketListItemMarketCapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToken;

  @NonNull
  public final AppCompatTextView tvCap;

  @NonNull
  public final AppCompatTextView tvChange24h;

  @NonNull
  public final AppCompatTextView tvFiatPrice;

  /**
   * tvQuoteToken and tvToken are plain TextViews, so their casts accept any TextView subclass,
   * unlike the AppCompatTextView fields.
   */
  @NonNull
  public final TextView tvQuoteToken;

  @NonNull
  public final TextView tvToken;

  /**
   * Filled from R.id.tv_cap_vol, not from an id named tv_vol.
   */
  @NonNull
  public final AppCompatTextView tvVol;

  private MarketListItemMarketCapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToken, @NonNull AppCompatTextView tvCap,
      @NonNull AppCompatTextView tvChange24h, @NonNull AppCompatTextView tvFiatPrice,
      @NonNull TextView tvQuoteToken, @NonNull TextView tvToken, @NonNull AppCompatTextView tvVol) {
    this.rootView = rootView;
    this.ivToken = ivToken;
    this.tvCap = tvCap;
    this.tvChange24h = tvChange24h;
    this.tvFiatPrice = tvFiatPrice;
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
  public static MarketListItemMarketCapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row detached, with no container to resolve its root layout attributes.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout attributes; the explicit addView attaches the row, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MarketListItemMarketCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_list_item_market_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketListItemMarketCapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Search order is iv_token, tv_cap, tv_change_24h, tv_fiat_price, tv_quote_token, tv_token,
    // tv_cap_vol; a row missing tv_fiat_price and tv_token reports tv_fiat_price.
    missingId: {
      id = R.id.iv_token;
      // The found view must be an AppCompatImageView; a plain ImageView under iv_token would fail
      // this cast.
      AppCompatImageView ivToken = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.tv_cap;
      AppCompatTextView tvCap = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tv_change_24h;
      AppCompatTextView tvChange24h = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange24h == null) {
        break missingId;
      }

      id = R.id.tv_fiat_price;
      AppCompatTextView tvFiatPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_token;
      TextView tvQuoteToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteToken == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The missing-view message for this step names tv_cap_vol, which is the id to search the
      // layout for, not tvVol.
      id = R.id.tv_cap_vol;
      AppCompatTextView tvVol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The root cast requires the row layout's top element to be a ConstraintLayout.
      return new MarketListItemMarketCapBinding((ConstraintLayout) rootView, ivToken, tvCap,
          tvChange24h, tvFiatPrice, tvQuoteToken, tvToken, tvVol);
    }
    // Converts the failing id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one holdings list row, a FrameLayout holding an ImageView, four AppCompatTextViews and a
 * plain View, to typed final fields. The inflate methods create the row from
 * market_holdings_list_item and pass it to bind. bind looks up the six children in a fixed order
 * and either returns a fully populated binding or throws naming the first id it could not find.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.market.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances; a binding is tied to one row view, and its fields point at that
 * row's children for the binding's whole life.
 */
public final class MarketHoldingsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvFiat;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvWere;

  @NonNull
  public final View vGuide;

  /**
   * Takes views that bind has already checked for null, so no argument arrives empty here.
   */
  private MarketHoldingsListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvFiat, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSymbol, @NonNull AppCompatTextView tvWere,
      @NonNull View vGuide) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvFiat = tvFiat;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvWere = tvWere;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketHoldingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and without layout attributes
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout attributes to the inflater; the row joins it solely through the
   * addView below, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static MarketHoldingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_holdings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHoldingsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run iv_logo, tv_fiat, tv_price, tv_symbol, tv_were, v_guide; if tv_price and
    // v_guide were both absent, id would hold tv_price at the break.
    missingId: {
      id = R.id.iv_logo;
      // Each found view is cast to its field type, so an id that exists with a different widget
      // type fails with ClassCastException rather than the missing-view message.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_fiat;
      AppCompatTextView tvFiat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      AppCompatTextView tvSymbol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_were;
      AppCompatTextView tvWere = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // The root cast requires the row layout's top element to be a FrameLayout.
      return new MarketHoldingsListItemBinding((FrameLayout) rootView, ivLogo, tvFiat, tvPrice,
          tvSymbol, tvWere, vGuide);
    }
    // Turns the numeric id left by the break into its resource name, so the message reads as an id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed view holder for the R.layout.I0 item, whose FrameLayout root holds two images and seven
 * AppCompatTextView fields. inflate builds the tree detached, optionally adds it to the parent,
 * and hands it to bind. bind resolves each child by id in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find. Unlike
 * ItemHomeBottomMarketBinding, the root is not also a public field; only getRoot exposes it.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBottomMarketVBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvFiatPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQuote;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvVolCap;

  @NonNull
  public final AppCompatTextView tvVolFiat;

  @NonNull
  public final AppCompatTextView tvWere;

  private ItemHomeBottomMarketVBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvFiatPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQuote,
      @NonNull AppCompatTextView tvSymbol, @NonNull AppCompatTextView tvVolCap,
      @NonNull AppCompatTextView tvVolFiat, @NonNull AppCompatTextView tvWere) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivLogo = ivLogo;
    this.tvFiatPrice = tvFiatPrice;
    this.tvPrice = tvPrice;
    this.tvQuote = tvQuote;
    this.tvSymbol = tvSymbol;
    this.tvVolCap = tvVolCap;
    this.tvVolFiat = tvVolFiat;
    this.tvWere = tvWere;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomMarketVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomMarketVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so true with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomMarketVBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and ViewBindings.findChildViewById returns null when no view
      // below rootView has the id.
      id = R.id.u2;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.w7;
      // The result is assigned as AppCompatTextView through the generic return type, so a view of
      // an unrelated class with this id would throw ClassCastException.
      AppCompatTextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.G7;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.J7;
      AppCompatTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.N7;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.S7;
      AppCompatTextView tvVolCap = ViewBindings.findChildViewById(rootView, id);
      if (tvVolCap == null) {
        break missingId;
      }

      id = R.id.T7;
      AppCompatTextView tvVolFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvVolFiat == null) {
        break missingId;
      }

      id = R.id.U7;
      AppCompatTextView tvWere = ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemHomeBottomMarketVBinding((FrameLayout) rootView, ivHot, ivLogo, tvFiatPrice,
          tvPrice, tvQuote, tvSymbol, tvVolCap, tvVolFiat, tvWere);
    }
    // id still holds the failed lookup's value; for example, if the first four lookups succeed and
    // the quote view is missing, the message names R.id.J7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

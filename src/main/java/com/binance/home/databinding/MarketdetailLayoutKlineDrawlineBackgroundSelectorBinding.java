/*
 * Binds a FrameLayout-rooted layout holding six CardView children, a Flow helper and an
 * AppCompatImageView named imageViewTransparent. The three-argument inflate inflates, attaches
 * when asked and calls bind. bind resolves the eight children in field order and throws on the
 * first it cannot find. The first seven ids it checks are the same R.id constants used by
 * MarketLayoutKlineDrawLineColorPanelBinding, so views with those ids in either layout fill fields
 * of the same names.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarketdetailLayoutKlineDrawlineBackgroundSelectorBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to FrameLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final Flow flowColorPanel;

  /**
   * Resolved last in bind, after the Flow, so its absence is reported only when all seven earlier
   * views were found.
   */
  @NonNull
  public final AppCompatImageView imageViewTransparent;

  private MarketdetailLayoutKlineDrawlineBackgroundSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull CardView cardView7, @NonNull CardView cardView8,
      @NonNull Flow flowColorPanel, @NonNull AppCompatImageView imageViewTransparent) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.flowColorPanel = flowColorPanel;
    this.imageViewTransparent = imageViewTransparent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketdetailLayoutKlineDrawlineBackgroundSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketdetailLayoutKlineDrawlineBackgroundSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketdetailLayoutKlineDrawlineBackgroundSelectorBinding bind(
      @NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was not found,
    // and the throw after the block reports that one.
    missingId: {
      id = R.id.O;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.P;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.Q;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.R;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.S;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.T;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.C0;
      Flow flowColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (flowColorPanel == null) {
        break missingId;
      }

      id = R.id.T1;
      AppCompatImageView imageViewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransparent == null) {
        break missingId;
      }

      // All eight children were found, so the private constructor receives no nulls.
      return new MarketdetailLayoutKlineDrawlineBackgroundSelectorBinding((FrameLayout) rootView,
          cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, flowColorPanel,
          imageViewTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a mismatch between layout and binding into an immediate NullPointerException naming
    // the resource, rather than a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout that holds six CardView children and a ConstraintLayout Flow
 * helper, and exposes each one as a final field. Both inflate overloads end in bind. bind looks up
 * every required child by id and either builds the binding or throws if one is absent, so a holder
 * has all seven views or is never created.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarketLayoutKlineDrawLineColorPanelBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to FrameLayout, so the layout's top
   * element must be one.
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
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private MarketLayoutKlineDrawLineColorPanelBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull CardView cardView7, @NonNull CardView cardView8,
      @NonNull Flow flowColorPanel) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.flowColorPanel = flowColorPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutKlineDrawLineColorPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params
   * without adding the view. Attaching is done separately, so attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static MarketLayoutKlineDrawLineColorPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.K1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineColorPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id still holds
    // the first view that was not found, and the message below names it. Lookups stop at the first
    // miss.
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

      return new MarketLayoutKlineDrawLineColorPanelBinding((FrameLayout) rootView, cardView3,
          cardView4, cardView5, cardView6, cardView7, cardView8, flowColorPanel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

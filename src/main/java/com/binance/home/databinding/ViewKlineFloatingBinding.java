/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated lookups: a LinearLayout root, seven text views, two linear layouts and four more text
 * views. Both inflate overloads end in bind. bind resolves each child by id in a fixed order and
 * builds an instance only when every lookup succeeds. Each field is final and set once by the
 * private constructor, so an instance comes only from inflate or bind and has no other state. If a
 * child is absent, a NullPointerException names the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ViewKlineFloatingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout only after all child lookups
   * succeed, so a root of another type fails with ClassCastException at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingTvChange;

  @NonNull
  public final TextView floatingTvClose;

  @NonNull
  public final TextView floatingTvDate;

  @NonNull
  public final TextView floatingTvHigh;

  @NonNull
  public final TextView floatingTvLow;

  @NonNull
  public final TextView floatingTvOpen;

  @NonNull
  public final TextView floatingTvVol;

  @NonNull
  public final LinearLayout lnlyBuy;

  @NonNull
  public final LinearLayout lnlySell;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private ViewKlineFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingTvChange, @NonNull TextView floatingTvClose,
      @NonNull TextView floatingTvDate, @NonNull TextView floatingTvHigh,
      @NonNull TextView floatingTvLow, @NonNull TextView floatingTvOpen,
      @NonNull TextView floatingTvVol, @NonNull LinearLayout lnlyBuy,
      @NonNull LinearLayout lnlySell, @NonNull TextView tvBuyAmount, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvSellAmount, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.floatingTvChange = floatingTvChange;
    this.floatingTvClose = floatingTvClose;
    this.floatingTvDate = floatingTvDate;
    this.floatingTvHigh = floatingTvHigh;
    this.floatingTvLow = floatingTvLow;
    this.floatingTvOpen = floatingTvOpen;
    this.floatingTvVol = floatingTvVol;
    this.lnlyBuy = lnlyBuy;
    this.lnlySell = lnlySell;
    this.tvBuyAmount = tvBuyAmount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSellAmount = tvSellAmount;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout file are not applied and the
    // view stays detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, so this call returns the inflated root
    // rather than the parent; the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewKlineFloatingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error message.
    int id;
    // The checks follow field order and id always holds the id being checked; if both tvBuyPrice
    // and tvSellPrice are absent, the block is left at the tvBuyPrice check, and only that id
    // appears in the message.
    missingId: {
      id = R.id.v0;
      TextView floatingTvChange = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvChange == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView floatingTvClose = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvClose == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView floatingTvDate = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvDate == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView floatingTvHigh = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvHigh == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView floatingTvLow = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvLow == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView floatingTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvOpen == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView floatingTvVol = ViewBindings.findChildViewById(rootView, id);
      if (floatingTvVol == null) {
        break missingId;
      }

      id = R.id.x4;
      LinearLayout lnlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (lnlyBuy == null) {
        break missingId;
      }

      id = R.id.A4;
      LinearLayout lnlySell = ViewBindings.findChildViewById(rootView, id);
      if (lnlySell == null) {
        break missingId;
      }

      id = R.id.j7;
      TextView tvBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.M7;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ViewKlineFloatingBinding((LinearLayout) rootView, floatingTvChange,
          floatingTvClose, floatingTvDate, floatingTvHigh, floatingTvLow, floatingTvOpen,
          floatingTvVol, lnlyBuy, lnlySell, tvBuyAmount, tvBuyPrice, tvSellAmount, tvSellPrice);
    }
    // Reached only through a break, with id set to the missing child's id; getResourceName turns
    // that integer into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated item layout whose root is a LinearLayout and gives typed access to three
 * required children: a CardView, an ImageView and a FrameLayout. Both inflate overloads inflate
 * R.layout.D1 and pass the result to bind. Every new instance therefore goes through the same
 * lookup, which either finds all three children or throws. The references are final and set only
 * by the private constructor, so a binding never changes which views it points to.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarginItemPopKlineSelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView klineSetSelectedColorCard;

  @NonNull
  public final ImageView klineSetSelectedImg;

  @NonNull
  public final FrameLayout popSelectedColorLayout;

  private MarginItemPopKlineSelectColorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView klineSetSelectedColorCard, @NonNull ImageView klineSetSelectedImg,
      @NonNull FrameLayout popSelectedColorLayout) {
    this.rootView = rootView;
    this.klineSetSelectedColorCard = klineSetSelectedColorCard;
    this.klineSetSelectedImg = klineSetSelectedImg;
    this.popSelectedColorLayout = popSelectedColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginItemPopKlineSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginItemPopKlineSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the new root.
    // Attaching stays false because inflating with true would return the parent rather than the
    // new root that bind needs.
    View root = inflater.inflate(R.layout.D1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginItemPopKlineSelectColorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null, and the message below names that view.
    missingId: {
      id = R.id.D3;
      CardView klineSetSelectedColorCard = ViewBindings.findChildViewById(rootView, id);
      if (klineSetSelectedColorCard == null) {
        break missingId;
      }

      id = R.id.E3;
      ImageView klineSetSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (klineSetSelectedImg == null) {
        break missingId;
      }

      id = R.id.o5;
      FrameLayout popSelectedColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (popSelectedColorLayout == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new MarginItemPopKlineSelectColorBinding((LinearLayout) rootView,
          klineSetSelectedColorCard, klineSetSelectedImg, popSelectedColorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

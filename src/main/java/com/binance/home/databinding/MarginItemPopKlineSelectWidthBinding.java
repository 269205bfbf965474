/*
 * Binds an item layout with a LinearLayout root and exposes two required ImageViews and a
 * FrameLayout found inside it. Both inflate overloads inflate R.layout.E1 and hand the root to
 * bind, so every instance comes from one lookup pass. That pass stops at the first absent child
 * and throws a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarginItemPopKlineSelectWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popSelectedLineImg;

  @NonNull
  public final FrameLayout popSelectedLineLayout;

  @NonNull
  public final ImageView selectedImg;

  private MarginItemPopKlineSelectWidthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popSelectedLineImg, @NonNull FrameLayout popSelectedLineLayout,
      @NonNull ImageView selectedImg) {
    this.rootView = rootView;
    this.popSelectedLineImg = popSelectedLineImg;
    this.popSelectedLineLayout = popSelectedLineLayout;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginItemPopKlineSelectWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginItemPopKlineSelectWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // container while still returning the new root; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.E1, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null when attachToParent is true,
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginItemPopKlineSelectWidthBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order. For example, if R.id.p5 is found and R.id.q5 is not, id is
    // R.id.q5 when the block exits, and R.id.z6 is never searched.
    missingId: {
      id = R.id.p5;
      ImageView popSelectedLineImg = ViewBindings.findChildViewById(rootView, id);
      if (popSelectedLineImg == null) {
        break missingId;
      }

      id = R.id.q5;
      FrameLayout popSelectedLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (popSelectedLineLayout == null) {
        break missingId;
      }

      id = R.id.z6;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type, even
      // when every child was found.
      return new MarginItemPopKlineSelectWidthBinding((LinearLayout) rootView, popSelectedLineImg,
          popSelectedLineLayout, selectedImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

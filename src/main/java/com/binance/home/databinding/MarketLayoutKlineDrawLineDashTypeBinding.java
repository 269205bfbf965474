/*
 * Binds a FrameLayout-rooted layout with a Flow helper and four AppCompatImageView children, one
 * field each. The one-argument inflate delegates to the three-argument form with no parent, which
 * inflates, optionally attaches, then calls bind. bind resolves the Flow first and then the four
 * image views in order, and throws on the first one it cannot find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarketLayoutKlineDrawLineDashTypeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to FrameLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow flowLineDashType;

  @NonNull
  public final AppCompatImageView imageViewLineDashType1;

  @NonNull
  public final AppCompatImageView imageViewLineDashType2;

  @NonNull
  public final AppCompatImageView imageViewLineDashType3;

  @NonNull
  public final AppCompatImageView imageViewLineDashType4;

  private MarketLayoutKlineDrawLineDashTypeBinding(@NonNull FrameLayout rootView,
      @NonNull Flow flowLineDashType, @NonNull AppCompatImageView imageViewLineDashType1,
      @NonNull AppCompatImageView imageViewLineDashType2,
      @NonNull AppCompatImageView imageViewLineDashType3,
      @NonNull AppCompatImageView imageViewLineDashType4) {
    this.rootView = rootView;
    this.flowLineDashType = flowLineDashType;
    this.imageViewLineDashType1 = imageViewLineDashType1;
    this.imageViewLineDashType2 = imageViewLineDashType2;
    this.imageViewLineDashType3 = imageViewLineDashType3;
    this.imageViewLineDashType4 = imageViewLineDashType4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutKlineDrawLineDashTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes in XML are not applied; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineDashTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineDashTypeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the children of rootView rather than rootView itself and returns
    // null when nothing matches. Each null sends control to the throw below, with id left at the
    // value that failed.
    missingId: {
      id = R.id.D0;
      Flow flowLineDashType = ViewBindings.findChildViewById(rootView, id);
      if (flowLineDashType == null) {
        break missingId;
      }

      id = R.id.L1;
      AppCompatImageView imageViewLineDashType1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineDashType1 == null) {
        break missingId;
      }

      id = R.id.M1;
      AppCompatImageView imageViewLineDashType2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineDashType2 == null) {
        break missingId;
      }

      id = R.id.N1;
      AppCompatImageView imageViewLineDashType3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineDashType3 == null) {
        break missingId;
      }

      id = R.id.O1;
      AppCompatImageView imageViewLineDashType4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineDashType4 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every public
      // field be @NonNull.
      return new MarketLayoutKlineDrawLineDashTypeBinding((FrameLayout) rootView, flowLineDashType,
          imageViewLineDashType1, imageViewLineDashType2, imageViewLineDashType3,
          imageViewLineDashType4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block, and a mismatch
    // between layout and binding surfaces at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

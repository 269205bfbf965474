/*
 * Binds a FrameLayout-rooted layout containing a Flow helper, held in a field named flowLineWidth,
 * and four AppCompatImageView children. Callers get an instance from inflate, which calls bind, or
 * from bind on a view they already inflated. Either way, every field is set only after all five
 * ids resolve, and a missing one raises NullPointerException instead of leaving a null field.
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

public final class MarketLayoutKlineDrawLineLineTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Flow helper found under the first id that bind checks; a missing Flow stops bind before any
   * image view is searched.
   */
  @NonNull
  public final Flow flowLineWidth;

  @NonNull
  public final AppCompatImageView imageViewLineType1;

  @NonNull
  public final AppCompatImageView imageViewLineType2;

  @NonNull
  public final AppCompatImageView imageViewLineType3;

  @NonNull
  public final AppCompatImageView imageViewLineType4;

  private MarketLayoutKlineDrawLineLineTypeBinding(@NonNull FrameLayout rootView,
      @NonNull Flow flowLineWidth, @NonNull AppCompatImageView imageViewLineType1,
      @NonNull AppCompatImageView imageViewLineType2,
      @NonNull AppCompatImageView imageViewLineType3,
      @NonNull AppCompatImageView imageViewLineType4) {
    this.rootView = rootView;
    this.flowLineWidth = flowLineWidth;
    this.imageViewLineType1 = imageViewLineType1;
    this.imageViewLineType2 = imageViewLineType2;
    this.imageViewLineType3 = imageViewLineType3;
    this.imageViewLineType4 = imageViewLineType4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutKlineDrawLineLineTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineLineTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. The inflater then builds no LayoutParams for the root, and
    // attachToParent must be false or addView below throws.
    View root = inflater.inflate(R.layout.N1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineLineTypeBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block rather than nested ifs: each failed lookup breaks out to the shared throw,
    // keeping id at the view that failed.
    missingId: {
      id = R.id.E0;
      Flow flowLineWidth = ViewBindings.findChildViewById(rootView, id);
      if (flowLineWidth == null) {
        break missingId;
      }

      id = R.id.P1;
      AppCompatImageView imageViewLineType1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineType1 == null) {
        break missingId;
      }

      id = R.id.Q1;
      AppCompatImageView imageViewLineType2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineType2 == null) {
        break missingId;
      }

      id = R.id.R1;
      AppCompatImageView imageViewLineType3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineType3 == null) {
        break missingId;
      }

      id = R.id.S1;
      AppCompatImageView imageViewLineType4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLineType4 == null) {
        break missingId;
      }

      // The cast to FrameLayout matches getRoot's return type; binding a view whose root is
      // another type fails with ClassCastException here.
      return new MarketLayoutKlineDrawLineLineTypeBinding((FrameLayout) rootView, flowLineWidth,
          imageViewLineType1, imageViewLineType2, imageViewLineType3, imageViewLineType4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException whose message ends with the failing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

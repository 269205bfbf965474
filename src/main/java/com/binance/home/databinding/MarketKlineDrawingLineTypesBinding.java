/*
 * Binds a ConstraintLayout-rooted layout and exposes three required children: an icon
 * AppCompatImageView, an AppCompatTextView and a Guideline. Both inflate overloads inflate
 * R.layout.I1 and pass the root to bind. bind looks up each child by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarketKlineDrawingLineTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageViewIcon;

  @NonNull
  public final AppCompatTextView appCompatTextViewName;

  @NonNull
  public final Guideline guideline4;

  private MarketKlineDrawingLineTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageViewIcon,
      @NonNull AppCompatTextView appCompatTextViewName, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.appCompatImageViewIcon = appCompatImageViewIcon;
    this.appCompatTextViewName = appCompatTextViewName;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketKlineDrawingLineTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketKlineDrawingLineTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so bind works on the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.I1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketKlineDrawingLineTypesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out to the error below.
    int id;
    // Because id is set before each lookup, a break leaves it on the first id that returned null;
    // for example, a missing R.id.u stops the search before R.id.Q0.
    missingId: {
      id = R.id.o;
      AppCompatImageView appCompatImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewIcon == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatTextView appCompatTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewName == null) {
        break missingId;
      }

      // The Guideline is required like the visible views: if it is absent, binding fails even
      // though a Guideline draws nothing.
      id = R.id.Q0;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all three
      // lookups succeed.
      return new MarketKlineDrawingLineTypesBinding((ConstraintLayout) rootView,
          appCompatImageViewIcon, appCompatTextViewName, guideline4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

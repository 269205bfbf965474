/*
 * Gives typed access to the children of a ConstraintLayout-rooted tree: three image views, two
 * text views, two buttons and a Guideline. The inflate overloads create the tree and delegate to
 * bind, which resolves each child by ID and returns a binding only when all eight are present. A
 * missing child ends binding with a NullPointerException carrying that child's resource name.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitBottombarBuysellbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertStar;

  @NonNull
  public final AppCompatTextView alertTextView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatImageView currencyStar;

  @NonNull
  public final AppCompatTextView currencyTextView;

  /**
   * The Guideline is looked up and checked like any other child, so the layout must declare it
   * with its ID for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatButton sellButton;

  private UikitBottombarBuysellbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertStar, @NonNull AppCompatTextView alertTextView,
      @NonNull AppCompatButton buyButton, @NonNull AppCompatImageView currencyStar,
      @NonNull AppCompatTextView currencyTextView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView indicator, @NonNull AppCompatButton sellButton) {
    this.rootView = rootView;
    this.alertStar = alertStar;
    this.alertTextView = alertTextView;
    this.buyButton = buyButton;
    this.currencyStar = currencyStar;
    this.currencyTextView = currencyTextView;
    this.guideline = guideline;
    this.indicator = indicator;
    this.sellButton = sellButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitBottombarBuysellbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitBottombarBuysellbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens below so that the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.X, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitBottombarBuysellbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in field order and the first null result ends the block, so if two children are
    // missing, only the earlier one is reported.
    missingId: {
      id = R.id.a;
      AppCompatImageView alertStar = ViewBindings.findChildViewById(rootView, id);
      if (alertStar == null) {
        break missingId;
      }

      id = R.id.b;
      AppCompatTextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.K;
      AppCompatImageView currencyStar = ViewBindings.findChildViewById(rootView, id);
      if (currencyStar == null) {
        break missingId;
      }

      id = R.id.L;
      AppCompatTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.y0;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.M0;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.X1;
      AppCompatButton sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new UikitBottombarBuysellbarBinding((ConstraintLayout) rootView, alertStar,
          alertTextView, buyButton, currencyStar, currencyTextView, guideline, indicator,
          sellButton);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a CardView holding seven tool views: two ColoredExtendableView, two
 * SimpleExtendableView and three AppCompatImageView. inflate produces the root and hands it to
 * bind, which resolves the seven children in order. bind stops with an exception at the first
 * missing one and otherwise builds the binding. The cardView10 field is not looked up: bind stores
 * the root itself there, so cardView10 and getRoot() return the same object.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.binance.home.kline.ui.draw.SimpleExtendableView;
import com.binance.marketdetail.kline.view.ColoredExtendableView;

public final class MarketLayoutKlineDrawLineFloatToolPanelBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to CardView, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ColoredExtendableView, so the view found under its id must be that class or a
   * subclass. findChildViewById returns it through an unchecked generic cast, so a mismatch shows
   * up as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ColoredExtendableView appCompatImageViewBackgroundColor;

  @NonNull
  public final SimpleExtendableView appCompatImageViewDashType;

  @NonNull
  public final AppCompatImageView appCompatImageViewDelete;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrag;

  @NonNull
  public final ColoredExtendableView appCompatImageViewLineColor;

  @NonNull
  public final SimpleExtendableView appCompatImageViewLineType;

  @NonNull
  public final AppCompatImageView appCompatImageViewLock;

  /**
   * Holds the same reference as rootView, not a separate child.
   */
  @NonNull
  public final CardView cardView10;

  private MarketLayoutKlineDrawLineFloatToolPanelBinding(@NonNull CardView rootView,
      @NonNull ColoredExtendableView appCompatImageViewBackgroundColor,
      @NonNull SimpleExtendableView appCompatImageViewDashType,
      @NonNull AppCompatImageView appCompatImageViewDelete,
      @NonNull AppCompatImageView appCompatImageViewDrag,
      @NonNull ColoredExtendableView appCompatImageViewLineColor,
      @NonNull SimpleExtendableView appCompatImageViewLineType,
      @NonNull AppCompatImageView appCompatImageViewLock, @NonNull CardView cardView10) {
    this.rootView = rootView;
    this.appCompatImageViewBackgroundColor = appCompatImageViewBackgroundColor;
    this.appCompatImageViewDashType = appCompatImageViewDashType;
    this.appCompatImageViewDelete = appCompatImageViewDelete;
    this.appCompatImageViewDrag = appCompatImageViewDrag;
    this.appCompatImageViewLineColor = appCompatImageViewLineColor;
    this.appCompatImageViewLineType = appCompatImageViewLineType;
    this.appCompatImageViewLock = appCompatImageViewLock;
    this.cardView10 = cardView10;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutKlineDrawLineFloatToolPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineFloatToolPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; the parent only supplies
    // layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineFloatToolPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so later views are not searched.
    missingId: {
      id = R.id.a;
      ColoredExtendableView appCompatImageViewBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewBackgroundColor == null) {
        break missingId;
      }

      id = R.id.c;
      SimpleExtendableView appCompatImageViewDashType = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDashType == null) {
        break missingId;
      }

      id = R.id.d;
      AppCompatImageView appCompatImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDelete == null) {
        break missingId;
      }

      id = R.id.e;
      AppCompatImageView appCompatImageViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrag == null) {
        break missingId;
      }

      id = R.id.p;
      ColoredExtendableView appCompatImageViewLineColor = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewLineColor == null) {
        break missingId;
      }

      id = R.id.q;
      SimpleExtendableView appCompatImageViewLineType = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewLineType == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatImageView appCompatImageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewLock == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it cannot be missing and needs no check.
      CardView cardView10 = (CardView) rootView;

      return new MarketLayoutKlineDrawLineFloatToolPanelBinding((CardView) rootView,
          appCompatImageViewBackgroundColor, appCompatImageViewDashType, appCompatImageViewDelete,
          appCompatImageViewDrag, appCompatImageViewLineColor, appCompatImageViewLineType,
          appCompatImageViewLock, cardView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name that getResourceName resolves from the failing id, and
    // that name is the only hint of which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

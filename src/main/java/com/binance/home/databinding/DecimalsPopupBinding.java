/*
 * Exposes the decimals popup layout: the root LinearLayout, which also appears as lydecimal, plus
 * four text views and four LinearLayout rows. inflate creates R.layout.decimals_popup detached,
 * optionally adds it to the parent and passes the root to bind. bind checks the eight children in
 * a fixed order, text views first and rows second, and creates the binding only when all are
 * found. Otherwise it throws for the first id that is missing.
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

public final class DecimalsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind fills it from the root rather than by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout lydecimal;

  @NonNull
  public final TextView tvfourdecimal;

  @NonNull
  public final TextView tvonedecimal;

  @NonNull
  public final TextView tvthreedecimal;

  @NonNull
  public final TextView tvtwodecimal;

  @NonNull
  public final LinearLayout xlfourdecimal;

  @NonNull
  public final LinearLayout xlonedecimal;

  @NonNull
  public final LinearLayout xlthreedecimal;

  @NonNull
  public final LinearLayout xltwodecimal;

  private DecimalsPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lydecimal,
      @NonNull TextView tvfourdecimal, @NonNull TextView tvonedecimal,
      @NonNull TextView tvthreedecimal, @NonNull TextView tvtwodecimal,
      @NonNull LinearLayout xlfourdecimal, @NonNull LinearLayout xlonedecimal,
      @NonNull LinearLayout xlthreedecimal, @NonNull LinearLayout xltwodecimal) {
    this.rootView = rootView;
    this.lydecimal = lydecimal;
    this.tvfourdecimal = tvfourdecimal;
    this.tvonedecimal = tvonedecimal;
    this.tvthreedecimal = tvthreedecimal;
    this.tvtwodecimal = tvtwodecimal;
    this.xlfourdecimal = xlfourdecimal;
    this.xlonedecimal = xlonedecimal;
    this.xlthreedecimal = xlthreedecimal;
    this.xltwodecimal = xltwodecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecimalsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecimalsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.decimals_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecimalsPopupBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // without touching the children.
      LinearLayout lydecimal = (LinearLayout) rootView;

      // Text views are checked in the order four, one, three, two, and the rows follow in the same
      // order. For example, if tvtwodecimal and xlonedecimal are both absent, the error names
      // R.id.tvtwodecimal.
      id = R.id.tvfourdecimal;
      TextView tvfourdecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvfourdecimal == null) {
        break missingId;
      }

      id = R.id.tvonedecimal;
      TextView tvonedecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvonedecimal == null) {
        break missingId;
      }

      id = R.id.tvthreedecimal;
      TextView tvthreedecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvthreedecimal == null) {
        break missingId;
      }

      id = R.id.tvtwodecimal;
      TextView tvtwodecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvtwodecimal == null) {
        break missingId;
      }

      id = R.id.xlfourdecimal;
      LinearLayout xlfourdecimal = ViewBindings.findChildViewById(rootView, id);
      if (xlfourdecimal == null) {
        break missingId;
      }

      id = R.id.xlonedecimal;
      LinearLayout xlonedecimal = ViewBindings.findChildViewById(rootView, id);
      if (xlonedecimal == null) {
        break missingId;
      }

      id = R.id.xlthreedecimal;
      LinearLayout xlthreedecimal = ViewBindings.findChildViewById(rootView, id);
      if (xlthreedecimal == null) {
        break missingId;
      }

      id = R.id.xltwodecimal;
      LinearLayout xltwodecimal = ViewBindings.findChildViewById(rootView, id);
      if (xltwodecimal == null) {
        break missingId;
      }

      // rootView and lydecimal are passed as the same object, so both fields point at one view.
      return new DecimalsPopupBinding((LinearLayout) rootView, lydecimal, tvfourdecimal,
          tvonedecimal, tvthreedecimal, tvtwodecimal, xlfourdecimal, xlonedecimal, xlthreedecimal,
          xltwodecimal);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout C1, a LinearLayout root with thirteen required children: a DrawableSizeEditText, an
 * ImageView, a LinearLayout, an XSwitchView and nine text views. Callers inflate the layout
 * through either inflate overload or pass an existing tree to bind. bind resolves every child in
 * one fixed order and stops at the first one it cannot find, throwing a NullPointerException with
 * that id's resource name. Only when all thirteen are present does it build the holder, whose
 * fields are final and never reassigned.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;
import com.x.library.widget.DrawableSizeEditText;
import com.x.library.widget.XSwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs instances, so every field of an object of this class refers to a view that
 * was found beneath the root.
 */
public final class LayoutPriceAlertTopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableSizeEditText etContent;

  @NonNull
  public final ImageView imageView;

  /**
   * Looked up by id beneath the root, unlike the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout pageError;

  @NonNull
  public final XSwitchView switchView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvCreateAlert;

  @NonNull
  public final TextView tvEquivalentFiatPrice;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFiatPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWere;

  private LayoutPriceAlertTopBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableSizeEditText etContent, @NonNull ImageView imageView,
      @NonNull LinearLayout pageError, @NonNull XSwitchView switchView,
      @NonNull TextView tvClearAll, @NonNull TextView tvContentHint,
      @NonNull TextView tvCreateAlert, @NonNull TextView tvEquivalentFiatPrice,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFiatPrice,
      @NonNull TextView tvHint, @NonNull TextView tvPrice, @NonNull TextView tvWere) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imageView = imageView;
    this.pageError = pageError;
    this.switchView = switchView;
    this.tvClearAll = tvClearAll;
    this.tvContentHint = tvContentHint;
    this.tvCreateAlert = tvCreateAlert;
    this.tvEquivalentFiatPrice = tvEquivalentFiatPrice;
    this.tvErrorHint = tvErrorHint;
    this.tvFiatPrice = tvFiatPrice;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvWere = tvWere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceAlertTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, m0 first and U7 last, and stop at the first miss. For example, a
    // tree missing both J6 and U7 reports J6, and U7 is never searched for. Reordering these
    // blocks changes which id a multiply broken layout reports.
    missingId: {
      id = R.id.m0;
      DrawableSizeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.J1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.n5;
      LinearLayout pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }

      id = R.id.J6;
      XSwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.o7;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.q7;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.s7;
      TextView tvCreateAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlert == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView tvEquivalentFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentFiatPrice == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.w7;
      TextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.G7;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.U7;
      TextView tvWere = ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes only after all thirteen lookups succeed. A root
      // of another class throws ClassCastException here.
      return new LayoutPriceAlertTopBinding((LinearLayout) rootView, etContent, imageView,
          pageError, switchView, tvClearAll, tvContentHint, tvCreateAlert, tvEquivalentFiatPrice,
          tvErrorHint, tvFiatPrice, tvHint, tvPrice, tvWere);
    }
    // id still holds the value that failed, so the resource name in the message is the view whose
    // lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPriceAlertTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceAlertTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.C1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

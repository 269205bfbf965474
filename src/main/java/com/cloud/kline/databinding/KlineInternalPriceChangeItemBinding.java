/*
 * Binds the kline_internal_price_change_item layout, a ConstraintLayout root with two
 * AppCompatTextView children, to typed final fields. inflate builds the view detached, optionally
 * adds it to a parent and calls bind. bind looks up tv_change then tv_interval beneath the root
 * and throws a NullPointerException naming the first one absent, so no instance exists with a null
 * field.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalPriceChangeItemBinding implements ViewBinding {
  /**
   * The root view of the binding, returned when using
   * {@link ViewBinding#getRoot()}.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so a plain TextView carrying this id fails the cast in bind with
   * ClassCastException.
   */
  public final AppCompatTextView tvChange;

  public final AppCompatTextView tvInterval;

  private KlineInternalPriceChangeItemBinding(ConstraintLayout rootView,
      AppCompatTextView tvChange, AppCompatTextView tvInterval) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvInterval = tvInterval;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KlineInternalPriceChangeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KlineInternalPriceChangeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply while the call still
    // returns the item's own root.
    View root = inflater.inflate(R.layout.kline_internal_price_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If neither id is present, the message names tv_change, because it is looked up first.
   */
  public static KlineInternalPriceChangeItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_change;
      AppCompatTextView tvChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      AppCompatTextView tvInterval = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new KlineInternalPriceChangeItemBinding((ConstraintLayout) rootView, tvChange,
          tvInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the kline_internal_price_change layout, whose root is a LinearLayout, to typed fields. The
 * inflate overloads inflate detached, attach only on request and call bind, which finds line and
 * rv_multiple_change beneath the root and throws for the first one missing. The root is also
 * exposed as rootMultipleChange, without a lookup.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalPriceChangeBinding implements ViewBinding {
  /**
   * The root view of the binding, returned when using
   * {@link ViewBinding#getRoot()}.
   */
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any widget type with this id passes without a cast.
   */
  public final View line;

  public final LinearLayout rootMultipleChange;

  public final RecyclerView rvMultipleChange;

  private KlineInternalPriceChangeBinding(LinearLayout rootView, View line,
      LinearLayout rootMultipleChange, RecyclerView rvMultipleChange) {
    this.rootView = rootView;
    this.line = line;
    this.rootMultipleChange = rootMultipleChange;
    this.rvMultipleChange = rvMultipleChange;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KlineInternalPriceChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KlineInternalPriceChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the call returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.kline_internal_price_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KlineInternalPriceChangeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup: findChildViewById would not match the root itself, so the root is cast and
      // reused, and rootMultipleChange and getRoot() return the same object.
      LinearLayout rootMultipleChange = (LinearLayout) rootView;

      id = R.id.rv_multiple_change;
      RecyclerView rvMultipleChange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleChange == null) {
        break missingId;
      }

      return new KlineInternalPriceChangeBinding((LinearLayout) rootView, line, rootMultipleChange,
          rvMultipleChange);
    }
    // The message names the id still held in id, the first one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

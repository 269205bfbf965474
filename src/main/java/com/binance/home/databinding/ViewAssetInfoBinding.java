/*
 * View binding for a layout whose FrameLayout root holds five text views. inflate always inflates
 * R.layout.a2 without attaching, adds the root to the parent itself when asked, and then runs bind
 * on that root. bind looks up the five views in a fixed order and builds the binding only when
 * every lookup succeeds. The first missing id ends the search and is named in the exception
 * message.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

/**
 * View binding for R.layout.a2 with a FrameLayout root. All five text views are required, and bind
 * throws if any one is absent.
 */
public final class ViewAssetInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFiatPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuote;

  private ViewAssetInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBase,
      @NonNull TextView tvChange, @NonNull TextView tvFiatPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvQuote) {
    this.rootView = rootView;
    this.tvBase = tvBase;
    this.tvChange = tvChange;
    this.tvFiatPrice = tvFiatPrice;
    this.tvPrice = tvPrice;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, which bind needs. When attaching, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssetInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.h7;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.w7;
      TextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatPrice == null) {
        break missingId;
      }

      id = R.id.G7;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.J7;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewAssetInfoBinding((FrameLayout) rootView, tvBase, tvChange, tvFiatPrice,
          tvPrice, tvQuote);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

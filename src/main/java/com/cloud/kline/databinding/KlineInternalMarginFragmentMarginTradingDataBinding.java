/*
 * Binds the margin trading data layout, whose LinearLayout root holds a FrameLayout container and
 * an XTabLayout. inflate builds the tree detached and passes its root to bind. bind finds the
 * container and the tab layout by id, and also exposes the root a second time as
 * fragmentMarginTradingData. Failures name the first missing id in a NullPointerException.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.kline.R;
import com.cloud.klineinternal.tradingData.view.XTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalMarginFragmentMarginTradingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * This is the same object as rootView and getRoot(), because bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout fragmentMarginTradingData;

  @NonNull
  public final XTabLayout xTabMarginTradingData;

  private KlineInternalMarginFragmentMarginTradingDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull LinearLayout fragmentMarginTradingData,
      @NonNull XTabLayout xTabMarginTradingData) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.fragmentMarginTradingData = fragmentMarginTradingData;
    this.xTabMarginTradingData = xTabMarginTradingData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalMarginFragmentMarginTradingDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Binds with no container, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineInternalMarginFragmentMarginTradingDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the parent only provides layout params. When attachToParent
    // is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kline_internal_margin_fragment_margin_trading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineInternalMarginFragmentMarginTradingDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order is fixed: the container lookup, then the root cast, then the tab lookup. If both
    // children are missing, fl_fragment_container is the id reported.
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than searched for among the root's
      // children. The cast runs before the tab lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even when the tab layout is also missing.
      LinearLayout fragmentMarginTradingData = (LinearLayout) rootView;

      id = R.id.x_tab_margin_trading_data;
      XTabLayout xTabMarginTradingData = ViewBindings.findChildViewById(rootView, id);
      if (xTabMarginTradingData == null) {
        break missingId;
      }

      // rootView and fragmentMarginTradingData are passed as the same reference, cast twice.
      return new KlineInternalMarginFragmentMarginTradingDataBinding((LinearLayout) rootView,
          flFragmentContainer, fragmentMarginTradingData, xTabMarginTradingData);
    }
    // This path is reached only by a break, with id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

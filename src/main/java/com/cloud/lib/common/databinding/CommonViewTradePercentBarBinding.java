/*
 * Wraps the trade percent bar layout in typed references to twelve children: one LinearLayout, one
 * TextView and one plain View for each of the 25, 50, 75 and 100 steps. inflate builds the
 * hierarchy and hands its root to bind. bind looks up all twelve by ID and throws, naming the
 * first one missing, so a partly bound object is never returned. The root is cast to LinearLayout,
 * so the layout's top element must be one.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonViewTradePercentBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Containers for the four steps; each group of fields is listed in the order 100, 25, 50, 75
   * rather than numeric order, and the constructor and bind keep that same order.
   */
  public final LinearLayout llTrade100p;

  public final LinearLayout llTrade25p;

  public final LinearLayout llTrade50p;

  public final LinearLayout llTrade75p;

  public final TextView tvTrade100p;

  public final TextView tvTrade25p;

  public final TextView tvTrade50p;

  public final TextView tvTrade75p;

  /**
   * Plain View fields: only the View type is required, so any view class with these IDs binds.
   */
  public final View viewTrade100p;

  public final View viewTrade25p;

  public final View viewTrade50p;

  public final View viewTrade75p;

  private CommonViewTradePercentBarBinding(LinearLayout rootView,
      LinearLayout llTrade100p, LinearLayout llTrade25p,
      LinearLayout llTrade50p, LinearLayout llTrade75p,
      TextView tvTrade100p, TextView tvTrade25p, TextView tvTrade50p,
      TextView tvTrade75p, View viewTrade100p, View viewTrade25p,
      View viewTrade50p, View viewTrade75p) {
    this.rootView = rootView;
    this.llTrade100p = llTrade100p;
    this.llTrade25p = llTrade25p;
    this.llTrade50p = llTrade50p;
    this.llTrade75p = llTrade75p;
    this.tvTrade100p = tvTrade100p;
    this.tvTrade25p = tvTrade25p;
    this.tvTrade50p = tvTrade50p;
    this.tvTrade75p = tvTrade75p;
    this.viewTrade100p = viewTrade100p;
    this.viewTrade25p = viewTrade25p;
    this.viewTrade50p = viewTrade50p;
    this.viewTrade75p = viewTrade75p;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonViewTradePercentBarBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static CommonViewTradePercentBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below so that bind receives the
    // inflated root, not the parent. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.common_view_trade_percent_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonViewTradePercentBarBinding bind(View rootView) {
    // id is assigned before each lookup, so on break it still holds the ID that came back null.
    // Lookups run containers first, then texts, then views: if ll_trade_50p and tv_trade_25p were
    // both absent, the error would name ll_trade_50p.
    int id;
    missingId: {
      id = R.id.ll_trade_100p;
      LinearLayout llTrade100p = ViewBindings.findChildViewById(rootView, id);
      if (llTrade100p == null) {
        break missingId;
      }

      id = R.id.ll_trade_25p;
      LinearLayout llTrade25p = ViewBindings.findChildViewById(rootView, id);
      if (llTrade25p == null) {
        break missingId;
      }

      id = R.id.ll_trade_50p;
      LinearLayout llTrade50p = ViewBindings.findChildViewById(rootView, id);
      if (llTrade50p == null) {
        break missingId;
      }

      id = R.id.ll_trade_75p;
      LinearLayout llTrade75p = ViewBindings.findChildViewById(rootView, id);
      if (llTrade75p == null) {
        break missingId;
      }

      id = R.id.tv_trade_100p;
      TextView tvTrade100p = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade100p == null) {
        break missingId;
      }

      id = R.id.tv_trade_25p;
      TextView tvTrade25p = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade25p == null) {
        break missingId;
      }

      id = R.id.tv_trade_50p;
      TextView tvTrade50p = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade50p == null) {
        break missingId;
      }

      id = R.id.tv_trade_75p;
      TextView tvTrade75p = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade75p == null) {
        break missingId;
      }

      id = R.id.view_trade_100p;
      View viewTrade100p = ViewBindings.findChildViewById(rootView, id);
      if (viewTrade100p == null) {
        break missingId;
      }

      id = R.id.view_trade_25p;
      View viewTrade25p = ViewBindings.findChildViewById(rootView, id);
      if (viewTrade25p == null) {
        break missingId;
      }

      id = R.id.view_trade_50p;
      View viewTrade50p = ViewBindings.findChildViewById(rootView, id);
      if (viewTrade50p == null) {
        break missingId;
      }

      id = R.id.view_trade_75p;
      View viewTrade75p = ViewBindings.findChildViewById(rootView, id);
      if (viewTrade75p == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new CommonViewTradePercentBarBinding((LinearLayout) rootView, llTrade100p, llTrade25p,
          llTrade50p, llTrade75p, tvTrade100p, tvTrade25p, tvTrade50p, tvTrade75p, viewTrade100p,
          viewTrade25p, viewTrade50p, viewTrade75p);
    }
    // The resolved name, not the raw int, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

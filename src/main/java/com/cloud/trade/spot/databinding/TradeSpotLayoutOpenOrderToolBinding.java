/*
 * Maps the six children of the trade_spot_layout_open_order_tool layout (two ImageViews, three
 * TextViews and a plain View) onto typed fields under a ConstraintLayout root. inflate creates the
 * views and hands the root to bind. bind checks each child in turn and either builds the instance
 * through the private constructor or throws, naming the first missing id.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

/**
 * Unlike most bindings in this package, the root type here is ConstraintLayout, and getRoot
 * returns it as that type.
 */
public final class TradeSpotLayoutOpenOrderToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHideOthers;

  @NonNull
  public final ImageView ivOrderHistory;

  @NonNull
  public final TextView tvCancelAll;

  @NonNull
  public final TextView tvHideOthers;

  @NonNull
  public final TextView tvOpenOrders;

  /**
   * Held as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View viewDivider;

  private TradeSpotLayoutOpenOrderToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHideOthers, @NonNull ImageView ivOrderHistory,
      @NonNull TextView tvCancelAll, @NonNull TextView tvHideOthers, @NonNull TextView tvOpenOrders,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivHideOthers = ivHideOthers;
    this.ivOrderHistory = ivOrderHistory;
    this.tvCancelAll = tvCancelAll;
    this.tvHideOthers = tvHideOthers;
    this.tvOpenOrders = tvOpenOrders;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotLayoutOpenOrderToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotLayoutOpenOrderToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below does the attaching,
    // so passing true for attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.trade_spot_layout_open_order_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotLayoutOpenOrderToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Example: if tvCancelAll is missing, both ImageView checks pass, the break fires with id
    // equal to the tvCancelAll id, and the later ids are never looked up.
    missingId: {
      id = R.id.ivHideOthers;
      ImageView ivHideOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivHideOthers == null) {
        break missingId;
      }

      id = R.id.ivOrderHistory;
      ImageView ivOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistory == null) {
        break missingId;
      }

      id = R.id.tvCancelAll;
      TextView tvCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAll == null) {
        break missingId;
      }

      id = R.id.tvHideOthers;
      TextView tvHideOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvHideOthers == null) {
        break missingId;
      }

      id = R.id.tvOpenOrders;
      TextView tvOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrders == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even after every child was found.
      return new TradeSpotLayoutOpenOrderToolBinding((ConstraintLayout) rootView, ivHideOthers,
          ivOrderHistory, tvCancelAll, tvHideOthers, tvOpenOrders, viewDivider);
    }
    // Resolves the saved id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

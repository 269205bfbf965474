/*
 * Binds the trade_spot_layout_order_selection layout to typed fields: a LinearLayout root with a
 * FrameLayout, a BuySellGroup widget, an ImageView and a TextView. The trade panel binding calls
 * bind on its included order selection view, and inflate does the same after creating the views
 * itself. A missing child stops bind with a NullPointerException naming its id.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;
import com.cloud.trade.spot.widget.BuySellGroup;

public final class TradeSpotLayoutOrderSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrderType;

  /**
   * The generic lookup result is assigned to a BuySellGroup variable, so a view of another class
   * under this id fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final BuySellGroup groupBuySell;

  @NonNull
  public final ImageView ivOrderTypeTip;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private TradeSpotLayoutOrderSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrderType, @NonNull BuySellGroup groupBuySell,
      @NonNull ImageView ivOrderTypeTip, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.flOrderType = flOrderType;
    this.groupBuySell = groupBuySell;
    this.ivOrderTypeTip = ivOrderTypeTip;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotLayoutOrderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotLayoutOrderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the addView below attaches only when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.trade_spot_layout_order_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotLayoutOrderSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The four ids are checked in the order flOrderType, groupBuySell, ivOrderTypeTip,
    // tvOrderType, and the first one not found is reported.
    missingId: {
      id = R.id.flOrderType;
      FrameLayout flOrderType = ViewBindings.findChildViewById(rootView, id);
      if (flOrderType == null) {
        break missingId;
      }

      id = R.id.groupBuySell;
      BuySellGroup groupBuySell = ViewBindings.findChildViewById(rootView, id);
      if (groupBuySell == null) {
        break missingId;
      }

      id = R.id.ivOrderTypeTip;
      ImageView ivOrderTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTypeTip == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout.
      return new TradeSpotLayoutOrderSelectionBinding((LinearLayout) rootView, flOrderType,
          groupBuySell, ivOrderTypeTip, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

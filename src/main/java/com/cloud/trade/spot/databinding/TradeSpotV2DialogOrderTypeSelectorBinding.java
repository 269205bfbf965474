/*
 * Wraps the order type selector dialog layout, exposing its cancel text view and its RecyclerView
 * list. inflate creates the views and passes the root to bind, which finds btn_cancel, then
 * rv_list, and throws with the resource name of whichever is absent first.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2DialogOrderTypeSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the element with id btn_cancel must be a TextView or a subclass of it.
   */
  public final TextView btnCancel;

  public final RecyclerView rvList;

  private TradeSpotV2DialogOrderTypeSelectorBinding(LinearLayout rootView,
      TextView btnCancel, RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvList = rvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TradeSpotV2DialogOrderTypeSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TradeSpotV2DialogOrderTypeSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_spot_v2_dialog_order_type_selector, parent, false);
    // When attachToParent is true, the root is added to parent only after inflating with false, so
    // parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeSpotV2DialogOrderTypeSelectorBinding bind(View rootView) {
    int id;
    // If btn_cancel is missing, the break leaves id at R.id.btn_cancel and rv_list is never looked
    // up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new TradeSpotV2DialogOrderTypeSelectorBinding((LinearLayout) rootView, btnCancel,
          rvList);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

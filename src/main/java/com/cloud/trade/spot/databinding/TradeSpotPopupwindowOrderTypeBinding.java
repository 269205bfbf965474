/*
 * Wraps the trade_spot_popupwindow_order_type layout: a CardView root containing one RecyclerView,
 * rvList. Both inflate overloads inflate detached, optionally add the view to parent, and then go
 * through bind. bind finds rv_list by id and throws if it is missing, so rvList is never null. The
 * class does not fill or configure the list.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotPopupwindowOrderTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvList;

  private TradeSpotPopupwindowOrderTypeBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotPopupwindowOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotPopupwindowOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after a detached inflate, so the returned binding
    // always wraps the layout root. A null parent combined with true throws.
    View root = inflater.inflate(R.layout.trade_spot_popupwindow_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotPopupwindowOrderTypeBinding bind(@NonNull View rootView) {
    // Finds rv_list among the root's descendants; null means the layout has no such view.
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
    if (rvList == null) {
      // Looks up the id's resource name so the exception names the missing view.
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a CardView root; another root type throws ClassCastException.
    return new TradeSpotPopupwindowOrderTypeBinding((CardView) rootView, rvList);
  }
}

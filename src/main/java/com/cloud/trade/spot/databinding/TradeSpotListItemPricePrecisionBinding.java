/*
 * Binds the trade_spot_list_item_price_precision layout, a LinearLayout root with a single
 * TextView, tvPrecision. inflate always inflates detached, adds the view to parent only when
 * attachToParent is true, and then calls bind. bind resolves tv_precision under the root and
 * throws NullPointerException naming the id when it is missing, so callers never receive a binding
 * with a null view.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotListItemPricePrecisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrecision;

  private TradeSpotListItemPricePrecisionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrecision) {
    this.rootView = rootView;
    this.tvPrecision = tvPrecision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotListItemPricePrecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotListItemPricePrecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate makes the call return the new root, not parent,
    // while parent's layout params still apply. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.trade_spot_list_item_price_precision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotListItemPricePrecisionBinding bind(@NonNull View rootView) {
    // Lookup is limited to views below rootView, so a view with this id elsewhere in the window is
    // not found.
    TextView tvPrecision = ViewBindings.findChildViewById(rootView, R.id.tv_precision);
    if (tvPrecision == null) {
      // The resource name in the message identifies which required view the layout lacks.
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_precision);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; a root of another type throws ClassCastException.
    return new TradeSpotListItemPricePrecisionBinding((LinearLayout) rootView, tvPrecision);
  }
}

/*
 * Gives typed access to the trade_spot_list_item_order_type layout: a FrameLayout root holding one
 * TextView, tvContent. Both inflate overloads end in bind. bind looks up tv_content below the root
 * and throws when it is absent, so a constructed binding always holds non-null views. The fields
 * are final and fixed for the binding's lifetime.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotListItemOrderTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  private TradeSpotListItemOrderTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotListItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotListItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps parent's layout params on the view, yet
    // returns the layout root rather than parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.trade_spot_list_item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotListItemOrderTypeBinding bind(@NonNull View rootView) {
    // Searches the root's children by id; null means the inflated layout has no view with this id.
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      // The message names the id as a resource name rather than a bare number, which makes a
      // renamed or removed view easy to trace.
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the root is a FrameLayout; any other root type throws ClassCastException.
    return new TradeSpotListItemOrderTypeBinding((FrameLayout) rootView, tvContent);
  }
}

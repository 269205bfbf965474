/*
 * Binds the order type description dialog layout, giving callers its description text, minimum
 * order label and minimum order value fields. inflate produces the view tree, and bind resolves
 * these three ids in order under a ConstraintLayout root, returning a binding only when all are
 * present.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2DialogOrderTypeDescBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the element with id tv_desc must be of that type or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  public final AppCompatTextView tvDesc;

  public final TextView tvMinimumOrder;

  public final TextView tvMinimumOrderValue;

  private TradeSpotV2DialogOrderTypeDescBinding(ConstraintLayout rootView,
      AppCompatTextView tvDesc, TextView tvMinimumOrder,
      TextView tvMinimumOrderValue) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMinimumOrder = tvMinimumOrder;
    this.tvMinimumOrderValue = tvMinimumOrderValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TradeSpotV2DialogOrderTypeDescBinding inflate(LayoutInflater inflater) {
    // Convenience form for a root that is not placed in any container.
    return inflate(inflater, null, false);
  }

  public static TradeSpotV2DialogOrderTypeDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_spot_v2_dialog_order_type_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeSpotV2DialogOrderTypeDescBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks here to the error path; reaching the return means all three
    // views exist.
    missingId: {
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order;
      TextView tvMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumOrder == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order_value;
      TextView tvMinimumOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumOrderValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new TradeSpotV2DialogOrderTypeDescBinding((ConstraintLayout) rootView, tvDesc,
          tvMinimumOrder, tvMinimumOrderValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

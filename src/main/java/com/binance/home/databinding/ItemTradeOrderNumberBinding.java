/*
 * Gives typed access to the root LinearLayout and the number text view of layout k1. Both inflate
 * paths end in bind, which looks the text view up by id and throws if it is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTradeOrderNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvNum;

  private ItemTradeOrderNumberBinding(LinearLayout rootView, TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTradeOrderNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTradeOrderNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached applies the parent's layout parameters without adding the view.
    // Attaching happens afterwards, and attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout without a check, so a root of another type throws
   * ClassCastException.
   */
  public static ItemTradeOrderNumberBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.U9;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemTradeOrderNumberBinding((LinearLayout) rootView, tvNum);
    }
    // Turns the failing id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

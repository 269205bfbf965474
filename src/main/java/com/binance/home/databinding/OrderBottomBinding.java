/*
 * Binds a LinearLayout-rooted layout with two Button children and two nested LinearLayout
 * children, one field per view. inflate passes the new root to bind, which looks the four views up
 * in order and throws NullPointerException at the first one missing.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class OrderBottomBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEndBuy;

  @NonNull
  public final Button btEndSell;

  @NonNull
  public final LinearLayout xlayoutBuy;

  @NonNull
  public final LinearLayout xlayoutSell;

  private OrderBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btEndBuy,
      @NonNull Button btEndSell, @NonNull LinearLayout xlayoutBuy,
      @NonNull LinearLayout xlayoutSell) {
    this.rootView = rootView;
    this.btEndBuy = btEndBuy;
    this.btEndSell = btEndSell;
    this.xlayoutBuy = xlayoutBuy;
    this.xlayoutSell = xlayoutSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, which may be null, only provides layout params;
    // addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.Q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBottomBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are resolved before the two layouts; each miss breaks out with id holding the id
    // that failed.
    missingId: {
      id = R.id.C;
      Button btEndBuy = ViewBindings.findChildViewById(rootView, id);
      if (btEndBuy == null) {
        break missingId;
      }

      id = R.id.D;
      Button btEndSell = ViewBindings.findChildViewById(rootView, id);
      if (btEndSell == null) {
        break missingId;
      }

      id = R.id.Db;
      LinearLayout xlayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (xlayoutBuy == null) {
        break missingId;
      }

      id = R.id.Eb;
      LinearLayout xlayoutSell = ViewBindings.findChildViewById(rootView, id);
      if (xlayoutSell == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new OrderBottomBinding((LinearLayout) rootView, btEndBuy, btEndSell, xlayoutBuy,
          xlayoutSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of the failing id to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout R.layout.X1, whose root LinearLayout has no child views kept by id, so the holder
 * stores only that root. Both inflate overloads inflate without attaching, add the root to parent
 * when asked, and pass it to bind. bind rejects a null view with a NullPointerException whose
 * message is "rootView".
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;

public final class TradeListItemNoDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  private TradeListItemNoDataBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TradeListItemNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TradeListItemNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.X1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeListItemNoDataBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the view is not a LinearLayout.
    return new TradeListItemNoDataBinding((LinearLayout) rootView);
  }
}

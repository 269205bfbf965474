/*
 * Wraps layout R.layout.S1, whose root is a LinearLayout, and exposes its GridView child as
 * gvContent. Both inflate overloads end in bind, as can a caller holding an existing root. bind
 * looks up the child by R.id.R0 and builds the holder only when that child is found. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowKlineCycleSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridView gvContent;

  private PopupwindowKlineCycleSelectBinding(LinearLayout rootView,
      GridView gvContent) {
    this.rootView = rootView;
    this.gvContent = gvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupwindowKlineCycleSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupwindowKlineCycleSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself rather than the
    // parent. Attaching is then done by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.S1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupwindowKlineCycleSelectBinding bind(View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.R0;
      GridView gvContent = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PopupwindowKlineCycleSelectBinding((LinearLayout) rootView, gvContent);
    }
    // Reached only through the break above. getResourceName turns the numeric id back into its
    // resource name, so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

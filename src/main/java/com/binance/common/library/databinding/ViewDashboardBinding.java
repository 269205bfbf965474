/*
 * Binds a layout whose root is a FrameLayout with one required ImageView child, exposed as
 * ivPointer. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then pass the root to bind. bind looks up the child by ID and builds the
 * binding, or throws with the resource name of the ID it could not find.
 */
package com.binance.common.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.binance.common.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDashboardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivPointer;

  private ViewDashboardBinding(FrameLayout rootView, ImageView ivPointer) {
    this.rootView = rootView;
    this.ivPointer = ivPointer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView instead of by the inflater, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDashboardBinding bind(View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.e;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new ViewDashboardBinding((FrameLayout) rootView, ivPointer);
    }
    // The numeric ID is turned into its resource name so the exception message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

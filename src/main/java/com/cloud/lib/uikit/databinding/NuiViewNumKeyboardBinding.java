/*
 * Turns the inflated view tree of one layout, a FrameLayout root holding a RecyclerView, into a
 * typed holder for both views. The two inflate overloads create the tree and hand its root to
 * bind. bind resolves the single required child by ID and calls the private constructor, so every
 * instance comes from bind with both fields set.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewNumKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvKeyboardList;

  private NuiViewNumKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvKeyboardList) {
    this.rootView = rootView;
    this.rvKeyboardList = rvKeyboardList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewNumKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewNumKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root instead of parent, which is the
    // view bind needs; parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewNumKeyboardBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.I0;
      RecyclerView rvKeyboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a FrameLayout.
      return new NuiViewNumKeyboardBinding((FrameLayout) rootView, rvKeyboardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

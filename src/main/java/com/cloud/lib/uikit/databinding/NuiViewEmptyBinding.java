/*
 * Binds a layout with a LinearLayout root and one required TextView, nui_tv_tip. inflate produces
 * the root, and bind either returns a holder exposing the root and the text or throws a
 * NullPointerException naming nui_tv_tip.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nuiTvTip;

  private NuiViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView nuiTvTip) {
    this.rootView = rootView;
    this.nuiTvTip = nuiTvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the inflated layout, not the parent; the parent only supplies
    // layout params until the view is added below.
    View root = inflater.inflate(R.layout.nui_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.nui_tv_tip;
      TextView nuiTvTip = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTip == null) {
        break missingId;
      }

      // The root is cast unchecked here, after the lookup, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new NuiViewEmptyBinding((LinearLayout) rootView, nuiTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a FrameLayout-rooted layout whose only required child is a NuiToolTip. inflate creates the
 * root, and bind looks up the child. It returns a holder that exposes the root through getRoot and
 * the child as uikitTooltipPop, or throws a NullPointerException naming the id when the child is
 * absent.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.R;
import com.cloud.lib.uikit.popupwindow.NuiToolTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiTooltipPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NuiToolTip uikitTooltipPop;

  private NuiTooltipPopupwindowBinding(@NonNull FrameLayout rootView,
      @NonNull NuiToolTip uikitTooltipPop) {
    this.rootView = rootView;
    this.uikitTooltipPop = uikitTooltipPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiTooltipPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiTooltipPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so root is the inflated layout, not the parent; the parent only shapes
    // layout params until the view is added below.
    View root = inflater.inflate(R.layout.nui_tooltip_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiTooltipPopupwindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.uikit_tooltip_pop;
      NuiToolTip uikitTooltipPop = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipPop == null) {
        break missingId;
      }

      // The root is cast without a check, and only after the child was found, so a root that is
      // not a FrameLayout throws ClassCastException at this point.
      return new NuiTooltipPopupwindowBinding((FrameLayout) rootView, uikitTooltipPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

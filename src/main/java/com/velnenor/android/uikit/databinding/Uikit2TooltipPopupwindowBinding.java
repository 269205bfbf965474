/*
 * Wraps the plain tooltip popup layout: a FrameLayout root holding a KitToolTip under
 * R.id.uikit_tooltip_pop. inflate builds the tree and passes the root to bind, which returns a
 * binding only if that view is found and otherwise throws a NullPointerException naming the ID.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.tooltip.KitToolTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2TooltipPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the single lookup in bind; never null in a built binding.
   */
  @NonNull
  public final KitToolTip uikitTooltipPop;

  private Uikit2TooltipPopupwindowBinding(@NonNull FrameLayout rootView,
      @NonNull KitToolTip uikitTooltipPop) {
    this.rootView = rootView;
    this.uikitTooltipPop = uikitTooltipPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2TooltipPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2TooltipPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.uikit2_tooltip_popupwindow, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2TooltipPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uikit_tooltip_pop;
      KitToolTip uikitTooltipPop = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipPop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new Uikit2TooltipPopupwindowBinding((FrameLayout) rootView, uikitTooltipPop);
    }
    // Resolves the missing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the custom tooltip popup layout, whose FrameLayout root must contain one KitCustomToolTip
 * under R.id.uikit_tooltip_pop. inflate builds the tree and calls bind, which either returns a
 * binding holding both views or throws a NullPointerException naming the missing ID.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.tooltip.KitCustomToolTip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2TooltipCustomPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only looked-up view; bind fails if it is absent.
   */
  @NonNull
  public final KitCustomToolTip uikitTooltipPop;

  private Uikit2TooltipCustomPopupwindowBinding(@NonNull FrameLayout rootView,
      @NonNull KitCustomToolTip uikitTooltipPop) {
    this.rootView = rootView;
    this.uikitTooltipPop = uikitTooltipPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2TooltipCustomPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2TooltipCustomPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.uikit2_tooltip_custom_popupwindow, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2TooltipCustomPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uikit_tooltip_pop;
      KitCustomToolTip uikitTooltipPop = ViewBindings.findChildViewById(rootView, id);
      if (uikitTooltipPop == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new Uikit2TooltipCustomPopupwindowBinding((FrameLayout) rootView, uikitTooltipPop);
    }
    // Reached only after the lookup above returns null; id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

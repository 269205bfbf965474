/*
 * Wraps layout R.layout.v1, whose FrameLayout root holds one KitCustomToolTip found under R.id.k6.
 * Both inflate overloads end in bind, which looks up that single child and casts the root to
 * FrameLayout. A missing child raises a NullPointerException naming the id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.tooltip.KitCustomToolTip;

public final class UikitTooltipCustomPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KitCustomToolTip uikitTooltipPop;

  private UikitTooltipCustomPopupwindowBinding(@NonNull FrameLayout rootView,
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
  public static UikitTooltipCustomPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTooltipCustomPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's FrameLayout root is what bind receives.
    View root = inflater.inflate(R.layout.v1, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTooltipCustomPopupwindowBinding bind(@NonNull View rootView) {
    // R.id.k6 is also the id that UikitTooltipPopupwindowBinding looks up, where it is expected to
    // be a KitToolTip.
    int id = R.id.k6;
    // The generic result is cast to KitCustomToolTip on assignment. Another view type under
    // R.id.k6 throws ClassCastException, not the missing-view error.
    KitCustomToolTip uikitTooltipPop = ViewBindings.findChildViewById(rootView, id);
    if (uikitTooltipPop == null) {
      // With only one lookup, no label is needed, and the error is built right where the null is
      // found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound root is not a FrameLayout.
    return new UikitTooltipCustomPopupwindowBinding((FrameLayout) rootView, uikitTooltipPop);
  }
}

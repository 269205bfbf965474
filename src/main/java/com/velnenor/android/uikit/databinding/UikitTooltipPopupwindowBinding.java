/*
 * Wraps layout R.layout.w1, whose FrameLayout root holds one KitToolTip found under R.id.k6. The
 * two inflate overloads feed bind, which finds that child and casts the root to FrameLayout. A
 * missing child raises a NullPointerException naming its resource.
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
import com.velnenor.android.uikit.tooltip.KitToolTip;

public final class UikitTooltipPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KitToolTip uikitTooltipPop;

  private UikitTooltipPopupwindowBinding(@NonNull FrameLayout rootView,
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
  public static UikitTooltipPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTooltipPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout's root and not parent.
    View root = inflater.inflate(R.layout.w1, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTooltipPopupwindowBinding bind(@NonNull View rootView) {
    // The same id that UikitTooltipCustomPopupwindowBinding binds as a KitCustomToolTip. Here it
    // must be a KitToolTip.
    int id = R.id.k6;
    // The cast to KitToolTip happens on assignment, so a view of another type here throws
    // ClassCastException.
    KitToolTip uikitTooltipPop = ViewBindings.findChildViewById(rootView, id);
    if (uikitTooltipPop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound view to be a FrameLayout.
    return new UikitTooltipPopupwindowBinding((FrameLayout) rootView, uikitTooltipPop);
  }
}

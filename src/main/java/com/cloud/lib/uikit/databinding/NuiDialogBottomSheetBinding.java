/*
 * Binds the nui_dialog_bottom_sheet layout, whose root FrameLayout is itself the custom view
 * container, so the binding holds one view under two fields. Callers either inflate the layout,
 * which then calls bind, or bind an already inflated root directly.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;


/**
 * A view binding class for the layout layout/nui_dialog_bottom_sheet.xml
 */
public final class NuiDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nuiCustomViewContainer;

  private NuiDialogBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nuiCustomViewContainer) {
    this.rootView = rootView;
    this.nuiCustomViewContainer = nuiCustomViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root is added by hand afterwards; when
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.nui_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiDialogBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root, so a root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout nuiCustomViewContainer = (FrameLayout) rootView;

    return new NuiDialogBottomSheetBinding((FrameLayout) rootView, nuiCustomViewContainer);
  }
}

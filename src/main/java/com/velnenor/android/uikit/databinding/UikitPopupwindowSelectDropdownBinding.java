/*
 * Binds the dropdown variant of the select popup layout. The FrameLayout root is exposed both
 * through getRoot and as uikitLlSelectPop. A single RecyclerView must exist below it. inflate
 * builds the tree and passes its root to bind, which throws when the list view is not found.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitPopupwindowSelectDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, so changes made through this field and through getRoot affect the
   * same view.
   */
  @NonNull
  public final FrameLayout uikitLlSelectPop;

  @NonNull
  public final RecyclerView uikitRvSelectPopDropdown;

  private UikitPopupwindowSelectDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uikitLlSelectPop, @NonNull RecyclerView uikitRvSelectPopDropdown) {
    this.rootView = rootView;
    this.uikitLlSelectPop = uikitLlSelectPop;
    this.uikitRvSelectPopDropdown = uikitRvSelectPopDropdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopupwindowSelectDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopupwindowSelectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_popupwindow_select_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPopupwindowSelectDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned by casting the root, since the lookup helper skips the root and searches only its
      // descendants. A root that is not a FrameLayout throws ClassCastException before the list
      // lookup runs.
      FrameLayout uikitLlSelectPop = (FrameLayout) rootView;

      // The only lookup that can break out, so it alone decides which ID the error reports.
      id = R.id.uikit_rv_select_pop_dropdown;
      RecyclerView uikitRvSelectPopDropdown = ViewBindings.findChildViewById(rootView, id);
      if (uikitRvSelectPopDropdown == null) {
        break missingId;
      }

      return new UikitPopupwindowSelectDropdownBinding((FrameLayout) rootView, uikitLlSelectPop,
          uikitRvSelectPopDropdown);
    }
    // Example: if the inflated layout lacks uikit_rv_select_pop_dropdown, id holds that ID and the
    // exception message ends with id/uikit_rv_select_pop_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

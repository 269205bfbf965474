/*
 * Binds the popup menu window layout, a FrameLayout root holding one required KitPopupMenu.
 * inflate builds the tree and passes its root to bind. bind finds the menu by ID, throws if it is
 * absent, and wraps it with the root.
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
import com.velnenor.android.uikit.popup.KitPopupMenu;

public final class UikitPopupMenuWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KitPopupMenu uikitMenuPop;

  private UikitPopupMenuWindowBinding(@NonNull FrameLayout rootView,
      @NonNull KitPopupMenu uikitMenuPop) {
    this.rootView = rootView;
    this.uikitMenuPop = uikitMenuPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopupMenuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopupMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_popup_menu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPopupMenuWindowBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; id never changes, so the error always
    // names uikit_menu_pop.
    int id = R.id.uikit_menu_pop;
    // The result is cast to KitPopupMenu on assignment, so a view with this ID of another type
    // throws ClassCastException rather than reaching the null check.
    KitPopupMenu uikitMenuPop = ViewBindings.findChildViewById(rootView, id);
    if (uikitMenuPop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a FrameLayout for this cast to succeed.
    return new UikitPopupMenuWindowBinding((FrameLayout) rootView, uikitMenuPop);
  }
}

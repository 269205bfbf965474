/*
 * Binds the grouped select popup layout: a FrameLayout root, also exposed as
 * uikitLlSelectPopGroup, and one required RecyclerView below it. inflate builds the tree and
 * passes its root to bind. bind either returns a holder with both views set or throws, naming the
 * missing list view.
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

public final class UikitPopupwindowSelectGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout uikitLlSelectPopGroup;

  @NonNull
  public final RecyclerView uikitRvSelectPopGroup;

  private UikitPopupwindowSelectGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uikitLlSelectPopGroup, @NonNull RecyclerView uikitRvSelectPopGroup) {
    this.rootView = rootView;
    this.uikitLlSelectPopGroup = uikitLlSelectPopGroup;
    this.uikitRvSelectPopGroup = uikitRvSelectPopGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopupwindowSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopupwindowSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_popupwindow_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPopupwindowSelectGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root because findChildViewById examines only descendants of rootView. The
      // cast fails with ClassCastException before the lookup if the root is not a FrameLayout.
      FrameLayout uikitLlSelectPopGroup = (FrameLayout) rootView;

      id = R.id.uikit_rv_select_pop_group;
      // The assignment casts the found view to RecyclerView, so a view with this ID of another
      // type throws ClassCastException.
      RecyclerView uikitRvSelectPopGroup = ViewBindings.findChildViewById(rootView, id);
      if (uikitRvSelectPopGroup == null) {
        break missingId;
      }

      return new UikitPopupwindowSelectGroupBinding((FrameLayout) rootView, uikitLlSelectPopGroup,
          uikitRvSelectPopGroup);
    }
    // Reached only when the list view is absent; id then holds R.id.uikit_rv_select_pop_group, and
    // the message ends with id/uikit_rv_select_pop_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the select popup layout. Its FrameLayout root is exposed twice, as the root and as
 * uikitLlSelectPop, and one RecyclerView below it is required. inflate builds the tree and hands
 * its root to bind. bind returns the holder or throws naming the missing list view.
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

public final class UikitPopupwindowSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout uikitLlSelectPop;

  @NonNull
  public final RecyclerView uikitRvSelectPop;

  private UikitPopupwindowSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uikitLlSelectPop, @NonNull RecyclerView uikitRvSelectPop) {
    this.rootView = rootView;
    this.uikitLlSelectPop = uikitLlSelectPop;
    this.uikitRvSelectPop = uikitRvSelectPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_popupwindow_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPopupwindowSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, because findChildViewById only searches views below the root
      // and would not match the root's own ID. A root of another type throws ClassCastException
      // here, before any lookup.
      FrameLayout uikitLlSelectPop = (FrameLayout) rootView;

      id = R.id.uikit_rv_select_pop;
      RecyclerView uikitRvSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (uikitRvSelectPop == null) {
        break missingId;
      }

      return new UikitPopupwindowSelectBinding((FrameLayout) rootView, uikitLlSelectPop,
          uikitRvSelectPop);
    }
    // Only one lookup can fail, so when control reaches here id is always R.id.uikit_rv_select_pop
    // and the message ends with id/uikit_rv_select_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

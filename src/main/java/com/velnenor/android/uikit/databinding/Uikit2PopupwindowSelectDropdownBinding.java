/*
 * Wraps the dropdown popup layout so callers can reach its views through final fields. inflate
 * builds the view tree from R.layout.uikit2_popupwindow_select_dropdown and passes it to bind.
 * bind finds the RecyclerView child and stores it with the root in a holder whose fields never
 * change. The root view is itself exposed as uikitLlSelectPop, so that field and getRoot() return
 * the same FrameLayout. The constructor is private, so instances only come from bind.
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

public final class Uikit2PopupwindowSelectDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uikitLlSelectPop;

  @NonNull
  public final RecyclerView uikitRvSelectPopDropdown;

  private Uikit2PopupwindowSelectDropdownBinding(@NonNull FrameLayout rootView,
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
  public static Uikit2PopupwindowSelectDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2PopupwindowSelectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching, when asked for, is done by addView below, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.uikit2_popupwindow_select_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2PopupwindowSelectDropdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The root is itself the view this field refers to, so it is cast rather than looked up by
      // id. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout uikitLlSelectPop = (FrameLayout) rootView;

      id = R.id.uikit_rv_select_pop_dropdown;
      RecyclerView uikitRvSelectPopDropdown = ViewBindings.findChildViewById(rootView, id);
      if (uikitRvSelectPopDropdown == null) {
        break missingId;
      }

      return new Uikit2PopupwindowSelectDropdownBinding((FrameLayout) rootView, uikitLlSelectPop,
          uikitRvSelectPopDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

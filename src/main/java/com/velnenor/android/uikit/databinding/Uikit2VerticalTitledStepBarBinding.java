/*
 * Binds a titled step-bar layout that is inflated straight into a caller's container, exposing its
 * KitStepBar and the LinearLayout of titles. inflate adds the layout's views to parent and then
 * binds against parent itself, so the binding's root is the container the caller passed in.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.steps.KitStepBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2VerticalTitledStepBarBinding implements ViewBinding {
  /**
   * The caller's parent view when built by inflate, typed View since bind does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KitStepBar kitStepBar;

  @NonNull
  public final LinearLayout llTitlesContainer;

  private Uikit2VerticalTitledStepBarBinding(@NonNull View rootView, @NonNull KitStepBar kitStepBar,
      @NonNull LinearLayout llTitlesContainer) {
    this.rootView = rootView;
    this.kitStepBar = kitStepBar;
    this.llTitlesContainer = llTitlesContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; there is no detached form, so a parent is required.
   */
  @NonNull
  public static Uikit2VerticalTitledStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the views are attached to it and the binding is
    // rooted on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.uikit2_vertical_titled_step_bar, parent);
    // Binds against parent, not the inflated view, so lookups search the container and getRoot
    // returns it.
    return bind(parent);
  }

  @NonNull
  public static Uikit2VerticalTitledStepBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order; if both IDs are missing, the error names kit_step_bar.
      id = R.id.kit_step_bar;
      KitStepBar kitStepBar = ViewBindings.findChildViewById(rootView, id);
      if (kitStepBar == null) {
        break missingId;
      }

      id = R.id.ll_titles_container;
      LinearLayout llTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitlesContainer == null) {
        break missingId;
      }

      return new Uikit2VerticalTitledStepBarBinding(rootView, kitStepBar, llTitlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the titled step bar layout. Its content is inflated into a required parent, which becomes
 * the root. bind then finds the KitStepBar and the llTitlesContainer LinearLayout beneath that
 * root, and throws NullPointerException naming the first of them that is absent.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.steps.KitStepBar;

public final class Uikit2TitledStepBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KitStepBar kitStepBar;

  @NonNull
  public final LinearLayout llTitlesContainer;

  private Uikit2TitledStepBarBinding(@NonNull View rootView, @NonNull KitStepBar kitStepBar,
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

  @NonNull
  public static Uikit2TitledStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit2_titled_step_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static Uikit2TitledStepBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.kit_step_bar;
      // findChildViewById is generic, so its result is cast to KitStepBar at this assignment. A
      // view with this id of another class throws ClassCastException instead of taking the
      // missing-view path.
      KitStepBar kitStepBar = ViewBindings.findChildViewById(rootView, id);
      if (kitStepBar == null) {
        break missingId;
      }

      id = R.id.ll_titles_container;
      LinearLayout llTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitlesContainer == null) {
        break missingId;
      }

      return new Uikit2TitledStepBarBinding(rootView, kitStepBar, llTitlesContainer);
    }
    // This line is reached only through a break, so id names the first of kit_step_bar and
    // ll_titles_container that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

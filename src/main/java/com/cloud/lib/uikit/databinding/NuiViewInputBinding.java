/*
 * Gives typed access to the edit text, prefix frame and suffix-actions row of the single-line
 * input layout. Callers create it through inflate, which builds the view tree and hands it to
 * bind, or they call bind directly on a tree inflated elsewhere. bind looks up each child by id
 * and only then runs the private constructor, so every field of a returned instance is non-null.
 * The instance holds nothing beyond these final view references.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nuiEditText;

  @NonNull
  public final FrameLayout nuiFlPrefix;

  @NonNull
  public final LinearLayout nuiLlSuffixActions;

  private NuiViewInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nuiEditText, @NonNull FrameLayout nuiFlPrefix,
      @NonNull LinearLayout nuiLlSuffixActions) {
    this.rootView = rootView;
    this.nuiEditText = nuiEditText;
    this.nuiFlPrefix = nuiFlPrefix;
    this.nuiLlSuffixActions = nuiLlSuffixActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // attaching is done just below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nui_view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; lookups stop at the first miss,
    // so only that id is named even if later ones are missing too.
    missingId: {
      id = R.id.nuiEditText;
      AppCompatEditText nuiEditText = ViewBindings.findChildViewById(rootView, id);
      if (nuiEditText == null) {
        break missingId;
      }

      id = R.id.nuiFlPrefix;
      FrameLayout nuiFlPrefix = ViewBindings.findChildViewById(rootView, id);
      if (nuiFlPrefix == null) {
        break missingId;
      }

      id = R.id.nuiLlSuffixActions;
      LinearLayout nuiLlSuffixActions = ViewBindings.findChildViewById(rootView, id);
      if (nuiLlSuffixActions == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException after all three lookups have passed.
      return new NuiViewInputBinding((ConstraintLayout) rootView, nuiEditText, nuiFlPrefix,
          nuiLlSuffixActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

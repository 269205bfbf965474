/*
 * Holds typed references to the HorizontalPageIndicator and close icon of the
 * uikit2_base_bottom_sheet_header_steps layout, plus the ConstraintLayout root. inflate always
 * inflates detached, adds the result to parent only when asked, and then passes it to bind. bind
 * checks hpi_step_container before iv_close and throws a NullPointerException with the resource
 * name of the first one not found. A returned binding therefore has every field set.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.dialogs.sheets.HorizontalPageIndicator;

/**
 * A view binding class for the layout uikit2_base_bottom_sheet_header_steps.xml.
 */
public final class Uikit2BaseBottomSheetHeaderStepsBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalPageIndicator hpiStepContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  private Uikit2BaseBottomSheetHeaderStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalPageIndicator hpiStepContainer, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.hpiStepContainer = hpiStepContainer;
    this.ivClose = ivClose;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent even while not attaching lets the inflater build layout parameters for the
    // root from it.
    View root = inflater.inflate(R.layout.uikit2_base_bottom_sheet_header_steps, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderStepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hpi_step_container;
      HorizontalPageIndicator hpiStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (hpiStepContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is reused as the root field instead of being found by id; the cast requires the
      // layout root to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new Uikit2BaseBottomSheetHeaderStepsBinding((ConstraintLayout) rootView,
          hpiStepContainer, ivClose, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

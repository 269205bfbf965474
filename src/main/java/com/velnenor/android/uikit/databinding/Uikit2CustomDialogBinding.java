/*
 * Binds the custom dialog layout, whose only required child is the card_view CardView. inflate
 * creates the layout, and bind either returns the binding or throws a NullPointerException naming
 * card_view when it is absent. uikitOkDialogRoot and getRoot both give the top-level
 * ConstraintLayout.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2CustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Assigned the root view itself by bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout uikitOkDialogRoot;

  private Uikit2CustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout uikitOkDialogRoot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.uikitOkDialogRoot = uikitOkDialogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches it when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit2_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2CustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one lookup, the block can only exit early for card_view, so that is the only id the
    // error can report.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast of the root itself; throws ClassCastException if the layout root is some other view
      // type.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      return new Uikit2CustomDialogBinding((ConstraintLayout) rootView, cardView,
          uikitOkDialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

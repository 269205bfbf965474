/*
 * Wraps the nui_dialog_custom layout: a ConstraintLayout root holding a CardView, with
 * uikitOkDialogRoot pointing at the root itself. bind looks up the card view and throws a
 * NullPointerException naming the missing id when it is absent. The inflate overloads route
 * through bind after inflating.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;


/**
 * A view binding class for the layout layout/nui_dialog_custom.xml
 */
public final class NuiDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView nuiCardView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout uikitOkDialogRoot;

  private NuiDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView nuiCardView, @NonNull ConstraintLayout uikitOkDialogRoot) {
    this.rootView = rootView;
    this.nuiCardView = nuiCardView;
    this.uikitOkDialogRoot = uikitOkDialogRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.nui_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiDialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path, and id keeps the
    // last id tried so the message can name it.
    missingId: {
      id = R.id.nui_card_view;
      CardView nuiCardView = ViewBindings.findChildViewById(rootView, id);
      if (nuiCardView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws a
      // ClassCastException here.
      ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

      return new NuiDialogCustomBinding((ConstraintLayout) rootView, nuiCardView,
          uikitOkDialogRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the close icon and title TextView of the
 * uikit2_base_bottom_sheet_header_start_title layout, whose root is a ConstraintLayout. Both
 * inflate overloads build the layout detached, add it to a parent only when asked, and then call
 * bind. bind looks up each child by id and throws a NullPointerException that names the first one
 * missing. The root field is the layout root itself, not a separate child.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

/**
 * A view binding class for the layout uikit2_base_bottom_sheet_header_start_title.xml.
 */
public final class Uikit2BaseBottomSheetHeaderStartTitleBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private Uikit2BaseBottomSheetHeaderStartTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderStartTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderStartTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit2_base_bottom_sheet_header_start_title, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderStartTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order iv_close, then tvTitle, and id is set before each, so the error
    // names the first missing view in that order.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so root and getRoot are the same object; a root that
      // is not a ConstraintLayout makes the cast throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Uikit2BaseBottomSheetHeaderStartTitleBinding((ConstraintLayout) rootView, ivClose,
          root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

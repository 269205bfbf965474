/*
 * Binds the action sheet list item layout with its check mark, icon and text, keeping each as a
 * final field next to the root ConstraintLayout. inflate builds the view tree and passes it to
 * bind, which needs iv_check_mark, iv_icon and text_view in that order. The first one not found
 * aborts with a NullPointerException naming it, so the constructor only ever receives non-null
 * views.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2DialogActionsheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckMark;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds the root itself, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout uikitMultiTemRootRel;

  private Uikit2DialogActionsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckMark, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView textView, @NonNull ConstraintLayout uikitMultiTemRootRel) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.ivIcon = ivIcon;
    this.textView = textView;
    this.uikitMultiTemRootRel = uikitMultiTemRootRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2DialogActionsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2DialogActionsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that only addView below adds it; a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.uikit2_dialog_actionsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2DialogActionsheetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the check mark and the icon reports iv_check_mark.
      id = R.id.iv_check_mark;
      AppCompatImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast after the three lookups pass; it needs no null check since it is the
      // argument itself.
      ConstraintLayout uikitMultiTemRootRel = (ConstraintLayout) rootView;

      return new Uikit2DialogActionsheetItemBinding((ConstraintLayout) rootView, ivCheckMark, ivIcon,
          textView, uikitMultiTemRootRel);
    }
    // Maps the id back to its resource name so the exception names the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the action sheet chip item layout, giving typed access to its icon, title and subtitle
 * views and to the root ConstraintLayout. The inflate overloads create the layout and call bind.
 * bind finds the three children by id in a fixed order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first one missing.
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

public final class Uikit2DialogActionsheetChipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  /**
   * Same object as rootView; bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout uikitMultiTemRootRel;

  private Uikit2DialogActionsheetChipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewSubtitle,
      @NonNull ConstraintLayout uikitMultiTemRootRel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.textView = textView;
    this.textViewSubtitle = textViewSubtitle;
    this.uikitMultiTemRootRel = uikitMultiTemRootRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2DialogActionsheetChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2DialogActionsheetChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the root is added to parent
    // at most once, with params from parent.
    View root = inflater.inflate(R.layout.uikit2_dialog_actionsheet_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2DialogActionsheetChipItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so a break leaves it pointing at the missing view; for
    // example, text_view when the icon is found but the title is not.
    missingId: {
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

      id = R.id.text_view_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed, so a wrongly typed root is reported as
      // ClassCastException only when no child is missing.
      ConstraintLayout uikitMultiTemRootRel = (ConstraintLayout) rootView;

      return new Uikit2DialogActionsheetChipItemBinding((ConstraintLayout) rootView, ivIcon,
          textView, textViewSubtitle, uikitMultiTemRootRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

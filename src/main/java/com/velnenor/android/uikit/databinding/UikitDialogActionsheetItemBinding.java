/*
 * Binds one row of the plain action sheet: a RelativeLayout root, a title text view and a line
 * view. inflate builds the row and passes it to bind. bind resolves the title and then the line by
 * id, and fails with a NullPointerException naming the first one missing. The root is exposed
 * twice, through getRoot and through uikitNormalTemRootRel, and both refer to the same view
 * object.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDialogActionsheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View uikitNormalActionSheetLineView;

  /**
   * Refers to the same object as rootView and getRoot(). It is taken from the root passed to bind
   * rather than found as a child, so it never triggers the missing-view error.
   */
  @NonNull
  public final RelativeLayout uikitNormalTemRootRel;

  private UikitDialogActionsheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textViewTitle, @NonNull View uikitNormalActionSheetLineView,
      @NonNull RelativeLayout uikitNormalTemRootRel) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.uikitNormalActionSheetLineView = uikitNormalActionSheetLineView;
    this.uikitNormalTemRootRel = uikitNormalTemRootRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogActionsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogActionsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and addView is done here only on request. A true
    // flag with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.uikit_dialog_actionsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogActionsheetItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.text_view_title;
      // The lookups run title first, then the line view. When both are missing, only the title's
      // id is reported.
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.uikit_normal_action_sheet_line_view;
      View uikitNormalActionSheetLineView = ViewBindings.findChildViewById(rootView, id);
      if (uikitNormalActionSheetLineView == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root itself serves as this view.
      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout uikitNormalTemRootRel = (RelativeLayout) rootView;

      return new UikitDialogActionsheetItemBinding((RelativeLayout) rootView, textViewTitle,
          uikitNormalActionSheetLineView, uikitNormalTemRootRel);
    }
    // For example, if text_view_title exists but uikit_normal_action_sheet_line_view does not, id
    // was last set to the line view's id, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

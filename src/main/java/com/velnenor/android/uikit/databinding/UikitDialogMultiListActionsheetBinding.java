/*
 * Binds the multi-select list action sheet: a FrameLayout root with KitButton cancel and confirm
 * buttons, a line view, a RecyclerView and a title text view. inflate creates the tree and
 * delegates to bind. bind resolves the five children in order and builds the binding from them.
 * The first child it cannot find makes it throw a NullPointerException naming that id. bind leaves
 * the RecyclerView and the buttons unconfigured.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDialogMultiListActionsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KitButton cancelButton;

  @NonNull
  public final KitButton confirmButton;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private UikitDialogMultiListActionsheetBinding(@NonNull FrameLayout rootView,
      @NonNull KitButton cancelButton, @NonNull KitButton confirmButton, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogMultiListActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMultiListActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it by hand
    // after inflation without attaching.
    View root = inflater.inflate(R.layout.uikit_dialog_multi_list_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogMultiListActionsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment. A view with this id that is not a KitButton throws ClassCastException here,
      // not the missing-view error.
      KitButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      KitButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This layout uses the id recyclerView, while the list action sheet uses recycler_view.
      // These are different R.id constants, so they cannot be swapped between the two bindings.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new UikitDialogMultiListActionsheetBinding((FrameLayout) rootView, cancelButton,
          confirmButton, line, recyclerView, tvTitle);
    }
    // If cancel_button, confirm_button and line are found but recyclerView is not, id holds
    // R.id.recyclerView, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

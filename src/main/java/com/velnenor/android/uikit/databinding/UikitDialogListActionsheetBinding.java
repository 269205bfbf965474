/*
 * Binds the list-style action sheet dialog: a FrameLayout root with a cancel AppCompatTextView, a
 * line view, a RecyclerView and a title text view. inflate creates the layout and hands the root
 * to bind. bind looks up the four children in a fixed order and wraps them in a binding whose
 * fields never change. bind sets no adapter or layout manager on the RecyclerView. A missing child
 * raises a NullPointerException with that child's resource name.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDialogListActionsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named after its id, title_vew, and looked up last in bind.
   */
  @NonNull
  public final AppCompatTextView titleVew;

  private UikitDialogListActionsheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleVew) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.line = line;
    this.recyclerView = recyclerView;
    this.titleVew = titleVew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogListActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogListActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, and attaching is done manually below. attachToParent
    // true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.uikit_dialog_list_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogListActionsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order is cancel_button, line, recycler_view, title_vew. id is overwritten
      // before each lookup, so it always names the one that failed.
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_vew;
      AppCompatTextView titleVew = ViewBindings.findChildViewById(rootView, id);
      if (titleVew == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new UikitDialogListActionsheetBinding((FrameLayout) rootView, cancelButton, line,
          recyclerView, titleVew);
    }
    // If cancel_button and line are present but recycler_view is absent, id holds
    // R.id.recycler_view, and the title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

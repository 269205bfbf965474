/*
 * Binds one row of the multi-select action sheet: a RelativeLayout root with two
 * AppCompatImageViews, a title text view and a line view. inflate creates the row, attaches it
 * only when asked, and hands it to bind. bind resolves the four children by id one after another
 * and returns a binding with all of them plus the root. The first child it cannot find ends the
 * process with a NullPointerException naming that id. uikitMultiTemRootRel and getRoot() return
 * the same view.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDialogActionsheetMultiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView itemIc;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View uikitMultiItemLineView;

  /**
   * Always the same object as rootView, since bind assigns it from the root after a cast instead
   * of looking it up.
   */
  @NonNull
  public final RelativeLayout uikitMultiTemRootRel;

  private UikitDialogActionsheetMultiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView itemIc,
      @NonNull AppCompatTextView titleView, @NonNull View uikitMultiItemLineView,
      @NonNull RelativeLayout uikitMultiTemRootRel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemIc = itemIc;
    this.titleView = titleView;
    this.uikitMultiItemLineView = uikitMultiItemLineView;
    this.uikitMultiTemRootRel = uikitMultiTemRootRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance stored in uikitMultiTemRootRel.
    return rootView;
  }

  @NonNull
  public static UikitDialogActionsheetMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogActionsheetMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The actual attach happens below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_dialog_actionsheet_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogActionsheetMultiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order: image_view, item_ic, title_view, uikit_multi_item_line_view.
      // Each one overwrites id before it runs, so id always names the child just tried.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_ic;
      AppCompatImageView itemIc = ViewBindings.findChildViewById(rootView, id);
      if (itemIc == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.uikit_multi_item_line_view;
      View uikitMultiItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (uikitMultiItemLineView == null) {
        break missingId;
      }

      // The root is reused as this field, so it cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout uikitMultiTemRootRel = (RelativeLayout) rootView;

      return new UikitDialogActionsheetMultiItemBinding((RelativeLayout) rootView, imageView,
          itemIc, titleView, uikitMultiItemLineView, uikitMultiTemRootRel);
    }
    // If image_view and item_ic are found but title_view is absent, id holds R.id.title_view. Only
    // that view is reported, even when the line view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

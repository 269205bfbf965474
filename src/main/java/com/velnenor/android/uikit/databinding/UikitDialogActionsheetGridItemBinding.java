/*
 * Binds the grid item of the action sheet dialog: a RelativeLayout root with a KitRoundImageView
 * and an AppCompatTextView. inflate creates the item from its layout and delegates to bind. bind
 * finds the image and then the title by id, and builds the binding only when both exist. Otherwise
 * it reports the first missing one as a NullPointerException.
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
import com.velnenor.android.uikit.image.KitRoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDialogActionsheetGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KitRoundImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  private UikitDialogActionsheetGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull KitRoundImageView imageView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogActionsheetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogActionsheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.uikit_dialog_actionsheet_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogActionsheetGridItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_view;
      // Children are looked up in a fixed order, image first and then title, and the first one
      // absent ends the search. findChildViewById searches beneath the root, not the root itself.
      KitRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new UikitDialogActionsheetGridItemBinding((RelativeLayout) rootView, imageView,
          titleView);
    }
    // The id variable holds whichever lookup ran last. If image_view is found but title_view is
    // not, id equals R.id.title_view at the break, so the message names title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the base action sheet dialog layout: a RelativeLayout root with a LinearLayout content
 * container, left and right AppCompatTextView buttons and a title. inflate builds the tree and
 * passes it to bind. bind resolves the four children in a fixed order and returns the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Callers get the container and buttons as public final fields and can place their own content
 * into the container.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDialogBaseActionsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customContainerView;

  @NonNull
  public final AppCompatTextView leftButton;

  @NonNull
  public final AppCompatTextView rightButton;

  @NonNull
  public final AppCompatTextView titleView;

  private UikitDialogBaseActionsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customContainerView, @NonNull AppCompatTextView leftButton,
      @NonNull AppCompatTextView rightButton, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.customContainerView = customContainerView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogBaseActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogBaseActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is attached here with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.uikit_dialog_base_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogBaseActionsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The search order is container, left button, right button, then title. A missing container
      // is reported even if the other three are also missing.
      id = R.id.custom_container_view;
      LinearLayout customContainerView = ViewBindings.findChildViewById(rootView, id);
      if (customContainerView == null) {
        break missingId;
      }

      id = R.id.left_button;
      AppCompatTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      AppCompatTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and a different root type throws
      // ClassCastException after all four lookups have succeeded.
      return new UikitDialogBaseActionsheetBinding((RelativeLayout) rootView, customContainerView,
          leftButton, rightButton, titleView);
    }
    // For example, if custom_container_view and left_button exist but right_button does not, id
    // holds R.id.right_button at the break, and the message ends in ...:id/right_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

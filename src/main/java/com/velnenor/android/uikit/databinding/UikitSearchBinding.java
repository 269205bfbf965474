/*
 * Gives typed access to the views of layout R.layout.h1, whose root is a LinearLayout holding a
 * cancel label, an edit field, an icon, an inner input layout and a clear image. Callers either
 * call inflate, which builds the layout, attaches it to a parent if asked and passes the root to
 * bind, or call bind on a root they already have. bind looks up each required child in a fixed
 * order and builds the binding only when all are found. The first child that is absent stops it
 * with an exception that names that child's resource.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uikitSearchCancel;

  /**
   * Not a child: bind stores the root view here as well, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout uikitSearchContainer;

  @NonNull
  public final EditText uikitSearchEdit;

  @NonNull
  public final ImageView uikitSearchIcon;

  @NonNull
  public final LinearLayout uikitSearchInput;

  @NonNull
  public final ImageView uikitSearchInputClear;

  private UikitSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView uikitSearchCancel,
      @NonNull LinearLayout uikitSearchContainer, @NonNull EditText uikitSearchEdit,
      @NonNull ImageView uikitSearchIcon, @NonNull LinearLayout uikitSearchInput,
      @NonNull ImageView uikitSearchInputClear) {
    this.rootView = rootView;
    this.uikitSearchCancel = uikitSearchCancel;
    this.uikitSearchContainer = uikitSearchContainer;
    this.uikitSearchEdit = uikitSearchEdit;
    this.uikitSearchIcon = uikitSearchIcon;
    this.uikitSearchInput = uikitSearchInput;
    this.uikitSearchInputClear = uikitSearchInputClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view, so the layout's own root is what reaches bind.
    View root = inflater.inflate(R.layout.h1, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block for the error path below. Because id always holds the
    // ID looked up last, the message names exactly the absent view: if L5 is found but M5 is not,
    // id is M5 when the block is left.
    missingId: {
      id = R.id.L5;
      TextView uikitSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchCancel == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view message.
      LinearLayout uikitSearchContainer = (LinearLayout) rootView;

      id = R.id.M5;
      EditText uikitSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchEdit == null) {
        break missingId;
      }

      id = R.id.N5;
      ImageView uikitSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchIcon == null) {
        break missingId;
      }

      id = R.id.O5;
      LinearLayout uikitSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchInput == null) {
        break missingId;
      }

      id = R.id.P5;
      ImageView uikitSearchInputClear = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchInputClear == null) {
        break missingId;
      }

      return new UikitSearchBinding((LinearLayout) rootView, uikitSearchCancel,
          uikitSearchContainer, uikitSearchEdit, uikitSearchIcon, uikitSearchInput,
          uikitSearchInputClear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

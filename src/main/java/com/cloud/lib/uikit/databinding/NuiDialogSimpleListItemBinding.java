/*
 * Binds one row of the nui_dialog_simple_list_item layout: a ConstraintLayout root with an
 * iv_check view and a name text view. bind requires both children, looked up in that order, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cloud.lib.uikit.R;
import androidx.viewbinding.ViewBindings;


/**
 * A view binding class for the layout layout/nui_dialog_simple_list_item.xml
 */
public final class NuiDialogSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so iv_check may be any view class, and callers must cast it to reach
   * type-specific methods.
   */
  @NonNull
  public final View ivCheck;

  @NonNull
  public final TextView name;

  private NuiDialogSimpleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View ivCheck,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiDialogSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiDialogSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // while leaving it unattached; true requires a non-null parent.
    View root = inflater.inflate(R.layout.nui_dialog_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiDialogSimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_check is found but name is not, id has already moved to R.id.name, so the error
    // reports name.
    missingId: {
      id = R.id.iv_check;
      View ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws a
      // ClassCastException here.
      return new NuiDialogSimpleListItemBinding((ConstraintLayout) rootView, ivCheck, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

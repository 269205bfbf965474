/*
 * Gives typed access to the search bar layout. Its LinearLayout root is also exposed as
 * uikitSearchContainer, alongside a cancel text, an edit text, a search icon, an inner input
 * LinearLayout and a clear icon. inflate creates the tree from R.layout.uikit2_search, and bind
 * resolves five child ids in order before building the holder. A missing child ends in a
 * NullPointerException naming its resource, so a layout edit that removes or renames one of these
 * ids makes bind fail at runtime.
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

public final class Uikit2SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uikitSearchCancel;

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

  private Uikit2SearchBinding(@NonNull LinearLayout rootView, @NonNull TextView uikitSearchCancel,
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
  public static Uikit2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit2_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2SearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.uikit_search_cancel;
      TextView uikitSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchCancel == null) {
        break missingId;
      }

      // uikitSearchContainer is the root itself, so it needs no lookup and no id. The cast sits
      // between lookups, so a root that is not a LinearLayout fails only after uikit_search_cancel
      // was found.
      LinearLayout uikitSearchContainer = (LinearLayout) rootView;

      id = R.id.uikit_search_edit;
      EditText uikitSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchEdit == null) {
        break missingId;
      }

      id = R.id.uikit_search_icon;
      ImageView uikitSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchIcon == null) {
        break missingId;
      }

      id = R.id.uikit_search_input;
      LinearLayout uikitSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchInput == null) {
        break missingId;
      }

      id = R.id.uikit_search_input_clear;
      ImageView uikitSearchInputClear = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchInputClear == null) {
        break missingId;
      }

      // This return is reached only when all five lookups gave non-null views, so every public
      // field of the new holder is non-null.
      return new Uikit2SearchBinding((LinearLayout) rootView, uikitSearchCancel, uikitSearchContainer,
          uikitSearchEdit, uikitSearchIcon, uikitSearchInput, uikitSearchInputClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

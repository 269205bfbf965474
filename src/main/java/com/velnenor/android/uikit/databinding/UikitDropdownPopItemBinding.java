/*
 * Binds the dropdown popup item layout: a ConstraintLayout root with one TextView. inflate builds
 * the item, attaches it to the parent only when asked, and calls bind. bind finds the TextView by
 * id and returns a binding holding the text view and the root. If the text view is absent, bind
 * throws a NullPointerException naming its id.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitDropdownPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uikitTvSelectPop;

  private UikitDropdownPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uikitTvSelectPop) {
    this.rootView = rootView;
    this.uikitTvSelectPop = uikitTvSelectPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDropdownPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDropdownPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only provides layout params. A true
    // attachToParent with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.uikit_dropdown_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDropdownPopItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.uikit_tv_select_pop;
      TextView uikitTvSelectPop = ViewBindings.findChildViewById(rootView, id);
      if (uikitTvSelectPop == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, even though the
      // TextView lookup already succeeded.
      return new UikitDropdownPopItemBinding((ConstraintLayout) rootView, uikitTvSelectPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dropdown pop item layout, whose single required child is the uikit_tv_select_pop
 * TextView under a ConstraintLayout root.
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

public final class Uikit2DropdownPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uikitTvSelectPop;

  private Uikit2DropdownPopItemBinding(@NonNull ConstraintLayout rootView,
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
  public static Uikit2DropdownPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2DropdownPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.uikit2_dropdown_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2DropdownPopItemBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is used: the missing case throws right away
    // with the resource name of this id.
    int id = R.id.uikit_tv_select_pop;
    TextView uikitTvSelectPop = ViewBindings.findChildViewById(rootView, id);
    if (uikitTvSelectPop == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the text view is found; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new Uikit2DropdownPopItemBinding((ConstraintLayout) rootView, uikitTvSelectPop);
  }
}

/*
 * Binds a layout whose only required child is a RecyclerView under a ConstraintLayout root.
 * inflate creates the layout, and bind checks that one child directly.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewRolltextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoll;

  private CommonViewRolltextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoll) {
    this.rootView = rootView;
    this.rvRoll = rvRoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewRolltextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets layout params come from the parent.
   * attachToParent true then adds the view explicitly and requires a non-null parent.
   */
  @NonNull
  public static CommonViewRolltextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_rolltextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewRolltextviewBinding bind(@NonNull View rootView) {
    // Resolves rv_roll among the root's children. If it is absent, the exception names it by its
    // full resource name, and a root that is not a ConstraintLayout fails the later cast.
    int id = R.id.rv_roll;
    RecyclerView rvRoll = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvRoll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CommonViewRolltextviewBinding((ConstraintLayout) rootView, rvRoll);
  }
}

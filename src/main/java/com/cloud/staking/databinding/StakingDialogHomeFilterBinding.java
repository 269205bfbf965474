/*
 * Builds the view tree for the home filter dialog and exposes its ConstraintLayout root and five
 * required children as typed final fields. Both inflate overloads create the tree and pass its
 * root to bind. bind looks up each child by resource ID, stops at the first one that is absent,
 * and only then calls the private constructor, so a returned binding never holds a null view.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind because the constructor is private, and no field
 * changes after construction.
 */
@SuppressWarnings("unused")
public final class StakingDialogHomeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final NuiButton btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvTitle;

  private StakingDialogHomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull NuiButton btnReset,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.rvFilter = rvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the attach branch
   * calls parent.addView on it.
   */
  @NonNull
  public static StakingDialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so LayoutInflater returns the layout's own root rather than
    // parent, which is the view bind needs. Passing parent still lets the root's layout_
    // attributes become matching layout params.
    View root = inflater.inflate(R.layout.staking_dialog_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogHomeFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the failed ID. For
      // example, with btn_confirm present and btn_reset absent, the message names btn_reset.
      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      NuiButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all five lookups succeed.
      return new StakingDialogHomeFilterBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          ivClose, rvFilter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

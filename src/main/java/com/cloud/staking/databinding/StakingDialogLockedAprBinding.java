/*
 * Wraps the locked APR dialog layout by inflating R.layout.staking_dialog_locked_apr or by
 * accepting an existing root. It then resolves five children into public final fields: a
 * NuiButton, an image view and three TextViews. bind is the only place the tree is checked, and
 * inflate just builds the tree and delegates to it. A layout edit that drops or renames one of
 * these IDs therefore surfaces as an exception at bind time.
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

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class StakingDialogLockedAprBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAprDetailCommon;

  @NonNull
  public final TextView tvAprDetailLocked;

  @NonNull
  public final TextView tvTitle;

  private StakingDialogLockedAprBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnOk, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvAprDetailCommon, @NonNull TextView tvAprDetailLocked,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvAprDetailCommon = tvAprDetailCommon;
    this.tvAprDetailLocked = tvAprDetailLocked;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so whoever adds the
   * view later supplies its layout params.
   */
  @NonNull
  public static StakingDialogLockedAprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDialogLockedAprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staking_dialog_locked_apr, parent, false);
    // The view is added by hand after inflation so the value passed to bind stays the layout's own
    // root. Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogLockedAprBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Each result is assigned to its declared type, so a view with this ID but of another class
      // fails with ClassCastException instead of producing null.
      NuiButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_apr_detail_common;
      TextView tvAprDetailCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvAprDetailCommon == null) {
        break missingId;
      }

      id = R.id.tv_apr_detail_locked;
      TextView tvAprDetailLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvAprDetailLocked == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StakingDialogLockedAprBinding((ConstraintLayout) rootView, btnOk, ivClose,
          tvAprDetailCommon, tvAprDetailLocked, tvTitle);
    }
    // Reached only through a break. getResourceName turns the failed ID into a package:id/entry
    // string, for example one ending in id/tv_apr_detail_locked when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

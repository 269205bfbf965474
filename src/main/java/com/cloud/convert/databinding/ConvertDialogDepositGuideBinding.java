/*
 * Binds the six views of the convert_dialog_deposit_guide layout, a ConstraintLayout, two
 * AppCompatImageViews and three TextViews, to final fields under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds each view by id, stops at the first absent
 * one, and otherwise builds the instance through the private constructor. Nothing is mutated after
 * construction.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.convert.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConvertDialogDepositGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so no cast is needed by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final AppCompatImageView ivDepositArrow;

  @NonNull
  public final AppCompatImageView ivDepositIcon;

  @NonNull
  public final TextView tvDepositType;

  @NonNull
  public final TextView tvDepositTypeTip;

  @NonNull
  public final TextView tvTitle;

  private ConvertDialogDepositGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeposit, @NonNull AppCompatImageView ivDepositArrow,
      @NonNull AppCompatImageView ivDepositIcon, @NonNull TextView tvDepositType,
      @NonNull TextView tvDepositTypeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDeposit = clDeposit;
    this.ivDepositArrow = ivDepositArrow;
    this.ivDepositIcon = ivDepositIcon;
    this.tvDepositType = tvDepositType;
    this.tvDepositTypeTip = tvDepositTypeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertDialogDepositGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertDialogDepositGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives. A true
    // attachToParent then relies on addView with a non-null parent.
    View root = inflater.inflate(R.layout.convert_dialog_deposit_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertDialogDepositGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the absent view's id
    // out of the block. If cl_deposit is missing, the remaining five lookups are skipped and
    // cl_deposit is the id reported.
    missingId: {
      id = R.id.cl_deposit;
      // The generic result is cast on assignment, so a view with cl_deposit that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.iv_deposit_arrow;
      AppCompatImageView ivDepositArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositArrow == null) {
        break missingId;
      }

      id = R.id.iv_deposit_icon;
      AppCompatImageView ivDepositIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositIcon == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type;
      TextView tvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type_tip;
      TextView tvDepositTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This binding expects tv_title as a plain TextView. Any TextView subclass with that id
      // passes the cast.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout.
      return new ConvertDialogDepositGuideBinding((LinearLayout) rootView, clDeposit, ivDepositArrow,
          ivDepositIcon, tvDepositType, tvDepositTypeTip, tvTitle);
    }
    // Turns the id of the failed lookup into a resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the auto-subscribe confirm dialog layout, R.layout.k, exposing a button, a check box, a
 * close image and three text views. Callers inflate it or pass an existing root to bind. bind
 * resolves the six children in declaration order, stops at the first absent one with a
 * NullPointerException carrying that resource name, and otherwise builds an immutable binding
 * rooted at a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.staking.R;

public final class StakingDialogAutoSubscribeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnOk;

  @NonNull
  public final NuiImgCheckBox ivAgreement;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path to an instance, so all six fields are non-null once
   * constructed.
   */
  private StakingDialogAutoSubscribeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnOk, @NonNull NuiImgCheckBox ivAgreement,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvAgreement,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDialogAutoSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDialogAutoSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the new root, not the parent, comes back; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogAutoSubscribeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming that view; the return at the
    // end of the block is reached only when all six were found.
    missingId: {
      id = R.id.i;
      NuiButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.X;
      // Cast by inference to NuiImgCheckBox; a view with this id but another class throws
      // ClassCastException.
      NuiImgCheckBox ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.e0;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.y1;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.V1;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new StakingDialogAutoSubscribeConfirmBinding((ConstraintLayout) rootView, btnOk,
          ivAgreement, ivClose, tvAgreement, tvContent, tvTitle);
    }
    // Converts the failing id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root to six required children: a NuiButton, a ConstraintLayout Group, a
 * NuiImgCheckBox, an AppCompatImageView and two TextViews. Both inflate overloads hand the
 * inflated root to bind. bind looks up each id in field order and breaks out on the first absent
 * one, so the error always names that child. Only when all six resolve does the private
 * constructor build the immutable set of references.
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
import androidx.constraintlayout.widget.Group;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.staking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StakingLayoutSubscribeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  /**
   * A constraintlayout Group is itself a view found by id. It must sit under the root like the
   * other children or bind fails.
   */
  @NonNull
  public final Group groupPrompt;

  @NonNull
  public final NuiImgCheckBox ivAgreement;

  @NonNull
  public final AppCompatImageView ivPrompt;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrompt;

  private StakingLayoutSubscribeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull Group groupPrompt,
      @NonNull NuiImgCheckBox ivAgreement, @NonNull AppCompatImageView ivPrompt,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupPrompt = groupPrompt;
    this.ivAgreement = ivAgreement;
    this.ivPrompt = ivPrompt;
    this.tvAgreement = tvAgreement;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingLayoutSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingLayoutSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent decides on addView, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingLayoutSubscribeConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order g, Q, X, p0, y1, X2 decides which id is reported when several are missing; only
      // the earliest absent one is named.
      id = R.id.g;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.Q;
      Group groupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (groupPrompt == null) {
        break missingId;
      }

      id = R.id.X;
      // The generic result is cast to NuiImgCheckBox here, so a child of another class under
      // R.id.X throws ClassCastException instead of the missing-view error.
      NuiImgCheckBox ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.p0;
      AppCompatImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.y1;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root cast comes last. A non-ConstraintLayout root throws ClassCastException even
      // though every child was found.
      return new StakingLayoutSubscribeConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          groupPrompt, ivAgreement, ivPrompt, tvAgreement, tvPrompt);
    }
    // If the stored id has no resource name, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the kyc_include_faceauth_succ layout, a ConstraintLayout root with an image, an address
 * button, a tips icon, two text views, a line view and a step-2 progress include, to typed final
 * fields. inflate produces a detached root, optionally adds it to a parent, and hands it to bind.
 * bind fetches the seven children in a fixed order and wraps include_progress in its own binding.
 * It builds the instance only when every view is present, so a missing id becomes a
 * NullPointerException naming that resource.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class KycIncludeFaceauthSuccBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this, so other root classes are rejected
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final NuiButton btnAddress;

  /**
   * A nested binding built from the view found under include_progress.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view class under view_line satisfies bind's lookup.
   */
  @NonNull
  public final View viewLine;

  private KycIncludeFaceauthSuccBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animView, @NonNull NuiButton btnAddress,
      @NonNull KycIncludeStep2ProgressBinding includeProgress, @NonNull ImageView ivTips,
      @NonNull TextView tvCongratulations, @NonNull TextView tvTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnAddress = btnAddress;
    this.includeProgress = includeProgress;
    this.ivTips = ivTips;
    this.tvCongratulations = tvCongratulations;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeFaceauthSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent provides layout params only, and
    // the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthSuccBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups follow alphabetical order of id names, from anim_view to view_line.
    missingId: {
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_address;
      NuiButton btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Created before iv_tips and the text views are checked.
      KycIncludeStep2ProgressBinding binding_includeProgress = KycIncludeStep2ProgressBinding.bind(includeProgress);

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all seven lookups succeed.
      return new KycIncludeFaceauthSuccBinding((ConstraintLayout) rootView, animView, btnAddress,
          binding_includeProgress, ivTips, tvCongratulations, tvTips, viewLine);
    }
    // For example, if only view_line is absent, the first six lookups pass, id equals
    // R.id.view_line, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the kyc_include_faceauth_reviewing layout so callers
 * avoid repeated id lookups. Both inflate overloads lead into bind, which resolves each required
 * child by id in a fixed order, wraps include_progress in a step-3 progress binding and passes
 * everything to the private constructor. If a child is missing, binding ends with a
 * NullPointerException that names its resource, so no instance is ever built with a view absent.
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

public final class KycIncludeFaceauthReviewingBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; it must be a ConstraintLayout because bind casts
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  /**
   * A nested binding rather than a View; the included layout's own children are reached through
   * its fields.
   */
  @NonNull
  public final KycIncludeStep3ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private KycIncludeFaceauthReviewingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnNext, @NonNull KycIncludeStep3ProgressBinding includeProgress,
      @NonNull ImageView ivResult, @NonNull ImageView ivTips, @NonNull TextView tvReason,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeProgress = includeProgress;
    this.ivResult = ivResult;
    this.ivTips = ivTips;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeFaceauthReviewingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthReviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent but still
    // return the layout's own root, which bind needs; a true attachToParent then needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthReviewingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The nested bind runs here, before iv_result and the later ids are checked.
      KycIncludeStep3ProgressBinding binding_includeProgress = KycIncludeStep3ProgressBinding.bind(includeProgress);

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new KycIncludeFaceauthReviewingBinding((ConstraintLayout) rootView, btnNext,
          binding_includeProgress, ivResult, ivTips, tvReason, tvResult);
    }
    // id still holds the first id that was not found: if btn_next and include_progress resolve but
    // iv_result does not, the message ends with iv_result's full resource name in
    // package:id/iv_result form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

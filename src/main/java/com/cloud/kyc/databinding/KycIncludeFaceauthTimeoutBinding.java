/*
 * Provides typed access to the kyc_include_faceauth_timeout layout: a ConstraintLayout root with a
 * button, a step-2 progress include, two images, a help row, four text views and a line view. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and call
 * bind. bind checks all ten children in a fixed order, building the nested progress binding as
 * soon as its view is found. It reaches the private constructor only when none is missing;
 * otherwise the first absent id's resource name goes into a NullPointerException.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class KycIncludeFaceauthTimeoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind was given; getRoot returns it and bind's cast enforces its class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  /**
   * A step-2 progress binding, not a View; use its fields for the included layout's children.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTips;

  /**
   * The view under lnly_help must be a LinearLayout, because bind's assignment casts the found
   * view to that class.
   */
  @NonNull
  public final LinearLayout lnlyHelp;

  @NonNull
  public final TextView tvContactus;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRetry;

  /**
   * Plain View, so view_line may be any view class.
   */
  @NonNull
  public final View viewLine;

  private KycIncludeFaceauthTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnNext, @NonNull KycIncludeStep2ProgressBinding includeProgress,
      @NonNull ImageView ivResult, @NonNull ImageView ivTips, @NonNull LinearLayout lnlyHelp,
      @NonNull TextView tvContactus, @NonNull TextView tvReason, @NonNull TextView tvResult,
      @NonNull TextView tvRetry, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeProgress = includeProgress;
    this.ivResult = ivResult;
    this.ivTips = ivTips;
    this.lnlyHelp = lnlyHelp;
    this.tvContactus = tvContactus;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvRetry = tvRetry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeFaceauthTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the layout root as the result while borrowing
    // parent's layout params; if attachToParent is true, parent must not be null for the addView
    // below.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthTimeoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Ten lookups run in alphabetical order of id names, and the first null ends the block.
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
      // Built immediately, so the nested layout is resolved before iv_result and later ids.
      KycIncludeStep2ProgressBinding binding_includeProgress = KycIncludeStep2ProgressBinding.bind(includeProgress);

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

      id = R.id.lnly_help;
      LinearLayout lnlyHelp = ViewBindings.findChildViewById(rootView, id);
      if (lnlyHelp == null) {
        break missingId;
      }

      id = R.id.tv_contactus;
      TextView tvContactus = ViewBindings.findChildViewById(rootView, id);
      if (tvContactus == null) {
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

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten views and the nested binding exist here; the root must be a ConstraintLayout for
      // the cast.
      return new KycIncludeFaceauthTimeoutBinding((ConstraintLayout) rootView, btnNext,
          binding_includeProgress, ivResult, ivTips, lnlyHelp, tvContactus, tvReason, tvResult,
          tvRetry, viewLine);
    }
    // If btn_next through tv_result resolve but tv_retry is missing, id is R.id.tv_retry, so the
    // message names tv_retry and not view_line, even if view_line is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the kyc_include_ocr_failed layout in a binding with nine required typed fields under a
 * ConstraintLayout root, including a step-1 progress include rather than the step-2 one. Each
 * inflate overload inflates detached, attaches by hand on request and then calls bind. bind finds
 * each child by id in sequence and wraps include_progress in KycIncludeStep1ProgressBinding. Only
 * when all are found does it call the private constructor; otherwise it throws a
 * NullPointerException that names the first missing resource.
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

public final class KycIncludeOcrFailedBinding implements ViewBinding {
  /**
   * Root received by bind and cast to ConstraintLayout; returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  /**
   * A step-1 progress binding built over the include's root view.
   */
  @NonNull
  public final KycIncludeStep1ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTips;

  /**
   * Typed LinearLayout, so the child under lnly_help must be one, or bind's assignment throws
   * ClassCastException.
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

  private KycIncludeOcrFailedBinding(@NonNull ConstraintLayout rootView, @NonNull NuiButton btnNext,
      @NonNull KycIncludeStep1ProgressBinding includeProgress, @NonNull ImageView ivResult,
      @NonNull ImageView ivTips, @NonNull LinearLayout lnlyHelp, @NonNull TextView tvContactus,
      @NonNull TextView tvReason, @NonNull TextView tvResult, @NonNull TextView tvRetry) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeOcrFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeOcrFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done below, so the returned value is the
    // layout root that bind expects, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_include_ocr_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeOcrFailedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Nine lookups run in alphabetical order of id names, from btn_next to tv_retry.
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
      // The step-1 binding is created here, before iv_result and the remaining ids are looked up.
      KycIncludeStep1ProgressBinding binding_includeProgress = KycIncludeStep1ProgressBinding.bind(includeProgress);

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

      // Reached only after all nine lookups succeed; the cast requires a ConstraintLayout root.
      return new KycIncludeOcrFailedBinding((ConstraintLayout) rootView, btnNext,
          binding_includeProgress, ivResult, ivTips, lnlyHelp, tvContactus, tvReason, tvResult,
          tvRetry);
    }
    // When btn_next and include_progress resolve but iv_result does not, id is R.id.iv_result and
    // the message ends with its resource name, whatever the later views hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

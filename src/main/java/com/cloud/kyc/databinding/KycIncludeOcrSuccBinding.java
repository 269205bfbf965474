/*
 * Holds typed references to the views of the kyc_include_ocr_succ layout: a NuiButton, two images,
 * two texts and a nested progress include. inflate creates the layout and passes its root to bind.
 * bind looks up each id under that root in a fixed order, wraps include_progress in a
 * KycIncludeStep2ProgressBinding, and calls the private constructor only when every view was
 * found. A missing id raises a NullPointerException carrying its resource name. The root is cast
 * to ConstraintLayout.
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

public final class KycIncludeOcrSuccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the cast to NuiButton happens at this assignment; a view of
   * another class under btn_next throws ClassCastException in bind.
   */
  @NonNull
  public final NuiButton btnNext;

  /**
   * Nested binding for the included step 2 progress layout; getRoot() on it gives the included
   * LinearLayout.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private KycIncludeOcrSuccBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnNext, @NonNull KycIncludeStep2ProgressBinding includeProgress,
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
  public static KycIncludeOcrSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeOcrSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives;
    // the parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.kyc_include_ocr_succ, parent, false);
    // Requires a non-null parent when true; the single-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeOcrSuccBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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
      // Built right after include_progress is found, so its LinearLayout cast can fail before
      // iv_result and the later ids are checked.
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

      // Only reached when all six lookups returned a view.
      return new KycIncludeOcrSuccBinding((ConstraintLayout) rootView, btnNext,
          binding_includeProgress, ivResult, ivTips, tvReason, tvResult);
    }
    // For example, if btn_next is the first id checked and it is missing, nothing else is looked
    // up and the message names btn_next's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

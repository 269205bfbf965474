/*
 * Gives typed access to the face check failure panel: a result icon and texts, a tips image, a
 * help row, retry and contact texts, a divider, a NuiButton and an included progress sub-layout.
 * inflate builds the tree and passes it to bind. bind checks ten ids in a fixed order and wraps
 * the progress include in its own binding as soon as it is found. The binding is created only when
 * every lookup succeeds. The face check screen binding calls this bind for its include_failed
 * view, so a missing view here also stops that outer bind.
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

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KycIncludeFaceauthFailedBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnNext;

  /**
   * Nested binding for the included progress layout; callers reach its inner views through this
   * field.
   */
  @NonNull
  public final KycIncludeStep2ProgressBinding includeProgress;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTips;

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
   * Typed as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only after all ten lookups succeed.
   */
  private KycIncludeFaceauthFailedBinding(@NonNull ConstraintLayout rootView,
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
  public static KycIncludeFaceauthFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeFaceauthFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind casts to ConstraintLayout. A
    // true attachToParent adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_include_faceauth_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeFaceauthFailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The lookup order follows the field order. For example, if tv_reason is absent, btn_next,
    // include_progress, iv_result, iv_tips, lnly_help and tv_contactus are found first. The block
    // is then left with id holding R.id.tv_reason.
    missingId: {
      id = R.id.btn_next;
      // The found view is returned typed as the UI kit's NuiButton.
      NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups inside the included subtree before iv_result is
      // searched here.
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

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException.
      return new KycIncludeFaceauthFailedBinding((ConstraintLayout) rootView, btnNext,
          binding_includeProgress, ivResult, ivTips, lnlyHelp, tvContactus, tvReason, tvResult,
          tvRetry, viewLine);
    }
    // Reached from any of the ten breaks; resolves id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

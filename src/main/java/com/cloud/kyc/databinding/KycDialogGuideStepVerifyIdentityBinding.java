/*
 * Gives typed access to the fourteen views of the kyc_dialog_guide_step_verify_identity layout: a
 * ConstraintLayout root holding a verify button, a RocketLottieView icon, two numbered groups of
 * step images and texts, and tip and title texts. A caller gets a binding either from inflate,
 * which builds the tree from that layout and then calls bind, or from bind applied to an existing
 * tree. bind looks each view up by id exactly once and keeps it in a final field, so reading the
 * fields later costs no search. A tree missing any one id makes bind throw rather than hand back a
 * partial binding.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.RocketLottieView;

/**
 * The private constructor means bind is the only source of instances, and all public fields are
 * final and non-null after it succeeds.
 */
public final class KycDialogGuideStepVerifyIdentityBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot hands it out as the view to attach or show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnVerify;

  /**
   * Typed as RocketLottieView, so the view with id iv_icon must be that class, else bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RocketLottieView ivIcon;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep1Time;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep2Time;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep1Time;

  @NonNull
  public final AppCompatTextView tvStep1Tip;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep2Time;

  @NonNull
  public final AppCompatTextView tvStep2Tip;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Just assigns the root and the fourteen views with no checks of its own, because bind has
   * already rejected any missing view.
   */
  private KycDialogGuideStepVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull RocketLottieView ivIcon,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep1Time,
      @NonNull AppCompatImageView ivStep2, @NonNull AppCompatImageView ivStep2Time,
      @NonNull AppCompatTextView tvStep1, @NonNull AppCompatTextView tvStep1Time,
      @NonNull AppCompatTextView tvStep1Tip, @NonNull AppCompatTextView tvStep2,
      @NonNull AppCompatTextView tvStep2Time, @NonNull AppCompatTextView tvStep2Tip,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivIcon = ivIcon;
    this.ivStep1 = ivStep1;
    this.ivStep1Time = ivStep1Time;
    this.ivStep2 = ivStep2;
    this.ivStep2Time = ivStep2Time;
    this.tvStep1 = tvStep1;
    this.tvStep1Time = tvStep1Time;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep2 = tvStep2;
    this.tvStep2Time = tvStep2Time;
    this.tvStep2Tip = tvStep2Tip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params apply and the
   * caller has to add getRoot itself.
   */
  @NonNull
  public static KycDialogGuideStepVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static KycDialogGuideStepVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can create layout params matching the parent
    // without attaching; attaching follows below only on request.
    View root = inflater.inflate(R.layout.kyc_dialog_guide_step_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree carrying this layout's ids, not just one from inflate, and returns a full
   * binding or throws, never null.
   */
  @NonNull
  public static KycDialogGuideStepVerifyIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order of lookups is fixed and the first miss ends them: if iv_step2, the fifth of
      // fourteen, is missing, the four views already found are discarded and iv_step2_time onward
      // are skipped.
      id = R.id.btn_verify;
      // findChildViewById looks through the root's descendants, not the root itself, returning
      // null when none has the id.
      NuiButton btnVerify = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RocketLottieView ivIcon = (RocketLottieView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      AppCompatImageView ivStep1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step1_time;
      AppCompatImageView ivStep1Time = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Time == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      AppCompatImageView ivStep2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step2_time;
      AppCompatImageView ivStep2Time = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Time == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      AppCompatTextView tvStep1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_time;
      AppCompatTextView tvStep1Time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Time == null) {
        break missingId;
      }

      id = R.id.tv_step1_tip;
      AppCompatTextView tvStep1Tip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Tip == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      AppCompatTextView tvStep2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_time;
      AppCompatTextView tvStep2Time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Time == null) {
        break missingId;
      }

      id = R.id.tv_step2_tip;
      AppCompatTextView tvStep2Tip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Tip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; another root type throws a
      // ClassCastException here even with every child found.
      return new KycDialogGuideStepVerifyIdentityBinding((ConstraintLayout) rootView, btnVerify,
          ivIcon, ivStep1, ivStep1Time, ivStep2, ivStep2Time, tvStep1, tvStep1Time, tvStep1Tip,
          tvStep2, tvStep2Time, tvStep2Tip, tvTip, tvTitle);
    }
    // Only a break reaches this point, so id still names the missing view, and getResourceName
    // renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

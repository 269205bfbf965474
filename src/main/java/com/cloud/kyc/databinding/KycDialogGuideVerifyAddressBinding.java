/*
 * Binds the seven views of the kyc_dialog_guide_verify_address layout, a ConstraintLayout root
 * with a verify button, an AddressLottieView icon, an image and two texts for an estimated time,
 * and tip and title texts. inflate builds the tree from that layout and passes it to bind, and
 * bind can also be used on a tree that already exists. Each view is found by id once and kept in a
 * final field; a missing id makes bind throw rather than return a partial binding.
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
import com.cloud.lib.uikit.lottie.AddressLottieView;

/**
 * Only bind creates instances, since the constructor is private, and all public fields are final
 * and non-null after it succeeds.
 */
public final class KycDialogGuideVerifyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnVerify;

  @NonNull
  public final AppCompatImageView ivEstTime;

  /**
   * Must be an AddressLottieView in the layout, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final AddressLottieView ivIcon;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvEstTimeValue;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private KycDialogGuideVerifyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull AppCompatImageView ivEstTime,
      @NonNull AddressLottieView ivIcon, @NonNull AppCompatTextView tvEstTime,
      @NonNull AppCompatTextView tvEstTimeValue, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivEstTime = ivEstTime;
    this.ivIcon = ivIcon;
    this.tvEstTime = tvEstTime;
    this.tvEstTimeValue = tvEstTimeValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static KycDialogGuideVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException from parent.addView.
   */
  @NonNull
  public static KycDialogGuideVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater create layout params for it without
    // attaching; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.kyc_dialog_guide_verify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDialogGuideVerifyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss in this fixed order: if tv_est_time, the fourth of seven,
      // is absent, the three views found so far are dropped and its id is reported.
      id = R.id.btn_verify;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is not found.
      NuiButton btnVerify = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_est_time;
      AppCompatImageView ivEstTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEstTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AddressLottieView ivIcon = (AddressLottieView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_est_time;
      AppCompatTextView tvEstTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tv_est_time_value;
      AppCompatTextView tvEstTimeValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstTimeValue == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new KycDialogGuideVerifyAddressBinding((ConstraintLayout) rootView, btnVerify,
          ivEstTime, ivIcon, tvEstTime, tvEstTimeValue, tvTip, tvTitle);
    }
    // Only a break leads here, so id holds the missing view's id, and getResourceName makes it a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

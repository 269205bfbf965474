/*
 * Binds a dialog layout for a first fiat deposit guide: a ConstraintLayout root with a verify
 * button, an animated icon, an estimated-time image and four text views. inflate builds the tree
 * from a named layout resource and bind resolves each child by id in order, casting it to its
 * field type. bind either returns the holder with all seven children or throws naming the first
 * missing id.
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

import com.cloud.kyc.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.DepositLottieView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KycDialogGuideFirstFiatDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnVerify;

  @NonNull
  public final AppCompatImageView ivEstTime;

  /**
   * Typed as DepositLottieView, so the layout must declare that view class under iv_icon or the
   * cast in bind fails.
   */
  @NonNull
  public final DepositLottieView ivIcon;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvEstTimeValue;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private KycDialogGuideFirstFiatDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull AppCompatImageView ivEstTime,
      @NonNull DepositLottieView ivIcon, @NonNull AppCompatTextView tvEstTime,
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

  @NonNull
  public static KycDialogGuideFirstFiatDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDialogGuideFirstFiatDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment follows
    // separately, and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.kyc_dialog_guide_first_fiat_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDialogGuideFirstFiatDepositBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // btn_verify is checked first, so a layout missing several of these views reports this one
      // before any others.
      id = R.id.btn_verify;
      NuiButton btnVerify = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_est_time;
      // AppCompat types are cast directly; a plain ImageView or TextView under these ids would
      // throw ClassCastException, which the labeled block does not handle.
      AppCompatImageView ivEstTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEstTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DepositLottieView ivIcon = (DepositLottieView) ViewBindings.findChildViewById(rootView, id);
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

      // The seven children and the root go into the constructor in declaration order; the root
      // cast expects a ConstraintLayout.
      return new KycDialogGuideFirstFiatDepositBinding((ConstraintLayout) rootView, btnVerify,
          ivEstTime, ivIcon, tvEstTime, tvEstTimeValue, tvTip, tvTitle);
    }
    // Reached only through a break, when id still holds the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fifteen required children of the auth_activity_register_kyc_guide layout to final
 * fields under a LinearLayout root. The children are a verify button, a RocketLottieView icon, a
 * title bar, two parallel groups of step images and texts, a tip and a title. Either inflate
 * overload hands the root to bind, which checks each id in a fixed order and builds the binding
 * only when every view is present. The first absent id is named in a NullPointerException, and the
 * instance holds plain references with no behaviour of its own.
 */
package com.cloud.auth.databinding;

import com.cloud.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.RocketLottieView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthActivityRegisterKycGuideBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NuiButton btnVerify;

  /**
   * Cast straight to RocketLottieView, so the view at iv_icon must be that class or a subclass.
   */
  public final RocketLottieView ivIcon;

  /**
   * Each step has a main image and a Time image, mirrored by the tvStep1/tvStep1Time and
   * tvStep2/tvStep2Time texts below.
   */
  public final AppCompatImageView ivStep1;

  public final AppCompatImageView ivStep1Time;

  public final AppCompatImageView ivStep2;

  public final AppCompatImageView ivStep2Time;

  public final NuiTitleBar titleBar;

  public final AppCompatTextView tvStep1;

  public final AppCompatTextView tvStep1Time;

  public final AppCompatTextView tvStep1Tip;

  public final AppCompatTextView tvStep2;

  public final AppCompatTextView tvStep2Time;

  public final AppCompatTextView tvStep2Tip;

  public final AppCompatTextView tvTip;

  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind; swapping two of the same type, such as
   * tvStep1Time and tvStep1Tip, would compile and bind the wrong views without error.
   */
  private AuthActivityRegisterKycGuideBinding(LinearLayout rootView,
      NuiButton btnVerify, RocketLottieView ivIcon,
      AppCompatImageView ivStep1, AppCompatImageView ivStep1Time,
      AppCompatImageView ivStep2, AppCompatImageView ivStep2Time,
      NuiTitleBar titleBar, AppCompatTextView tvStep1,
      AppCompatTextView tvStep1Time, AppCompatTextView tvStep1Tip,
      AppCompatTextView tvStep2, AppCompatTextView tvStep2Time,
      AppCompatTextView tvStep2Tip, AppCompatTextView tvTip,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivIcon = ivIcon;
    this.ivStep1 = ivStep1;
    this.ivStep1Time = ivStep1Time;
    this.ivStep2 = ivStep2;
    this.ivStep2Time = ivStep2Time;
    this.titleBar = titleBar;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static AuthActivityRegisterKycGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthActivityRegisterKycGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to the lines below; the parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.auth_activity_register_kyc_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthActivityRegisterKycGuideBinding bind(View rootView) {
    int id;
    // Each failed lookup jumps past the return to the error lines after this block.
    missingId: {
      id = R.id.btn_verify;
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
      // Image views are cast to AppCompatImageView, so an ImageView of another class at this id
      // throws ClassCastException.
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

      // title_bar is checked between the step images and texts because the lookups follow the
      // fields, which are in id-name order.
      id = R.id.title_bar;
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Reached only after all fifteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new AuthActivityRegisterKycGuideBinding((LinearLayout) rootView, btnVerify, ivIcon,
          ivStep1, ivStep1Time, ivStep2, ivStep2Time, titleBar, tvStep1, tvStep1Time, tvStep1Tip,
          tvStep2, tvStep2Time, tvStep2Tip, tvTip, tvTitle);
    }
    // If, for example, tv_tip were missing, id would still equal R.id.tv_tip and its resource name
    // would complete the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

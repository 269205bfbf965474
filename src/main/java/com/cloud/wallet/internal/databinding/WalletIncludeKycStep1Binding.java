/*
 * Binds the wallet_include_kyc_step_1 layout, rooted in a ConstraintLayout, to final fields for a
 * verify button, a Lottie animation view, step and time icons, several labels and a divider view.
 * inflate builds the tree and delegates to bind. bind resolves the fifteen required ids in order
 * and constructs the binding only when all of them are found; otherwise it throws, naming the
 * first missing id.
 */
package com.cloud.wallet.internal.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

public final class WalletIncludeKycStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnIdVerify;

  /**
   * ivLogo is typed LottieAnimationView, so callers get Lottie's animation controls directly,
   * without casting.
   */
  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTime2;

  @NonNull
  public final TextView tvAddressVerify;

  @NonNull
  public final TextView tvAddressVerifyTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdVerify;

  @NonNull
  public final TextView tvIdVerifyTips;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine is a plain View, the only field not narrowed to a widget type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after all fifteen lookups succeed, so no field is ever stored as null.
   */
  private WalletIncludeKycStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnIdVerify, @NonNull LottieAnimationView ivLogo,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivTime,
      @NonNull ImageView ivTime2, @NonNull TextView tvAddressVerify,
      @NonNull TextView tvAddressVerifyTips, @NonNull TextView tvContent,
      @NonNull TextView tvIdVerify, @NonNull TextView tvIdVerifyTips, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnIdVerify = btnIdVerify;
    this.ivLogo = ivLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivTime = ivTime;
    this.ivTime2 = ivTime2;
    this.tvAddressVerify = tvAddressVerify;
    this.tvAddressVerifyTips = tvAddressVerifyTips;
    this.tvContent = tvContent;
    this.tvIdVerify = tvIdVerify;
    this.tvIdVerifyTips = tvIdVerifyTips;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeKycStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeKycStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent, if given, only supplies layout params, and
    // attachToParent true requires it to be non-null for the addView below.
    View root = inflater.inflate(R.layout.wallet_include_kyc_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the constructor call casts it to that type.
   */
  @NonNull
  public static WalletIncludeKycStep1Binding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.btnIdVerify;
      NuiButton btnIdVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdVerify == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTime2;
      ImageView ivTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime2 == null) {
        break missingId;
      }

      id = R.id.tvAddressVerify;
      TextView tvAddressVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVerify == null) {
        break missingId;
      }

      id = R.id.tvAddressVerifyTips;
      TextView tvAddressVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVerifyTips == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIdVerify;
      TextView tvIdVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerify == null) {
        break missingId;
      }

      id = R.id.tvIdVerifyTips;
      TextView tvIdVerifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdVerifyTips == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the one id written in snake case: R.id.view_line maps to the viewLine local and
      // field, so searching the layout for viewLine will not find it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's: ten of the arguments are ImageView or
      // TextView, so a swap would compile but mix up views.
      return new WalletIncludeKycStep1Binding((ConstraintLayout) rootView, btnIdVerify, ivLogo,
          ivStep1, ivStep2, ivTime, ivTime2, tvAddressVerify, tvAddressVerifyTips, tvContent,
          tvIdVerify, tvIdVerifyTips, tvTime1, tvTime2, tvTitle, viewLine);
    }
    // If, say, tvTime1 is missing, id still holds R.id.tvTime1 here, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

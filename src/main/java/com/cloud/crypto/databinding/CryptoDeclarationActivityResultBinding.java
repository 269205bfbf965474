/*
 * Binds the declaration result layout to typed references. inflate builds
 * R.layout.crypto_declaration_activity_result. bind looks up seven required children in a fixed
 * order: three NuiButtons, a close icon, a SuccessfulLottieView and two text views. The private
 * constructor then stores them, and nothing else is held. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.SuccessfulLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDeclarationActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnGoBuysell;

  @NonNull
  public final NuiButton btnGoWallet;

  @NonNull
  public final NuiButton btnSubmitOther;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This binding only holds the reference and neither starts nor configures the animation view.
   */
  @NonNull
  public final SuccessfulLottieView lottieSuccessful;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only path in, after every lookup has succeeded.
   */
  private CryptoDeclarationActivityResultBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnGoBuysell, @NonNull NuiButton btnGoWallet,
      @NonNull NuiButton btnSubmitOther, @NonNull AppCompatImageView ivClose,
      @NonNull SuccessfulLottieView lottieSuccessful, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoBuysell = btnGoBuysell;
    this.btnGoWallet = btnGoWallet;
    this.btnSubmitOther = btnSubmitOther;
    this.ivClose = ivClose;
    this.lottieSuccessful = lottieSuccessful;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's own root. When a parent is given, it
    // still provides layout params.
    View root = inflater.inflate(R.layout.crypto_declaration_activity_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationActivityResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // The order of lookups decides which id is reported. If both btn_go_wallet and tv_tip are
    // missing, id still holds btn_go_wallet when the block is left.
    missingId: {
      id = R.id.btn_go_buysell;
      // Returns null rather than throwing when no descendant of rootView has this id.
      NuiButton btnGoBuysell = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBuysell == null) {
        break missingId;
      }

      id = R.id.btn_go_wallet;
      NuiButton btnGoWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWallet == null) {
        break missingId;
      }

      id = R.id.btn_submit_other;
      NuiButton btnSubmitOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOther == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_successful;
      SuccessfulLottieView lottieSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccessful == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new CryptoDeclarationActivityResultBinding((LinearLayout) rootView, btnGoBuysell,
          btnGoWallet, btnSubmitOther, ivClose, lottieSuccessful, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

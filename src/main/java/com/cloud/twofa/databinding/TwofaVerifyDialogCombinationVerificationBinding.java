/*
 * Binds eleven children of the twofa_verify_dialog_combination_verification layout, under a
 * LinearLayout root, to typed fields. These include three VerificationCodeInput fields, each with
 * a label field. One child, layout_flashcall, is kept as its own nested binding rather than as a
 * bare view. Either inflate overload hands the root to bind, which checks each ID in a fixed order
 * and throws, naming the first missing one. It builds an instance only after every lookup and the
 * nested bind have returned.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.databinding.CommonLayoutFlashcallWarningBinding;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.VerificationCodeInput;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.twofa.R;

public final class TwofaVerifyDialogCombinationVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnSubmit;

  @NonNull
  public final VerificationCodeInput inputEmailCode;

  @NonNull
  public final VerificationCodeInput inputGoogleCode;

  @NonNull
  public final VerificationCodeInput inputSmsCode;

  /**
   * Holds the nested binding built from the view found by R.id.layout_flashcall, not that view
   * itself.
   */
  @NonNull
  public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

  @NonNull
  public final Space spaceSms;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvGoogleLabel;

  @NonNull
  public final AppCompatTextView tvSmsLabel;

  @NonNull
  public final TextView tvSwitchToPasskey;

  /**
   * Private. bind is the only caller, and it passes the nested binding in place of the raw
   * layout_flashcall view.
   */
  private TwofaVerifyDialogCombinationVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSubmit, @NonNull VerificationCodeInput inputEmailCode,
      @NonNull VerificationCodeInput inputGoogleCode, @NonNull VerificationCodeInput inputSmsCode,
      @NonNull CommonLayoutFlashcallWarningBinding layoutFlashcall, @NonNull Space spaceSms,
      @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull AppCompatTextView tvGoogleLabel, @NonNull AppCompatTextView tvSmsLabel,
      @NonNull TextView tvSwitchToPasskey) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputEmailCode = inputEmailCode;
    this.inputGoogleCode = inputGoogleCode;
    this.inputSmsCode = inputSmsCode;
    this.layoutFlashcall = layoutFlashcall;
    this.spaceSms = spaceSms;
    this.titlebar = titlebar;
    this.tvEmailLabel = tvEmailLabel;
    this.tvGoogleLabel = tvGoogleLabel;
    this.tvSmsLabel = tvSmsLabel;
    this.tvSwitchToPasskey = tvSwitchToPasskey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyDialogCombinationVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyDialogCombinationVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.twofa_verify_dialog_combination_verification, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyDialogCombinationVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id stays outside the block so a break leaves it at the ID that was not found.
    missingId: {
      id = R.id.btn_submit;
      PrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_email_code;
      VerificationCodeInput inputEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCode == null) {
        break missingId;
      }

      id = R.id.input_google_code;
      VerificationCodeInput inputGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (inputGoogleCode == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      VerificationCodeInput inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_flashcall;
      // Typed as a plain View because only the nested binding below needs its concrete type.
      View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcall == null) {
        break missingId;
      }
      // Runs before space_sms and the later lookups. It sits inside no handler here, so whatever
      // it throws leaves this method directly rather than through the missing-ID message below.
      CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

      id = R.id.space_sms;
      Space spaceSms = ViewBindings.findChildViewById(rootView, id);
      if (spaceSms == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_google_label;
      AppCompatTextView tvGoogleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLabel == null) {
        break missingId;
      }

      id = R.id.tv_sms_label;
      AppCompatTextView tvSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLabel == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_passkey;
      TextView tvSwitchToPasskey = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToPasskey == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the nested bind succeed.
      return new TwofaVerifyDialogCombinationVerificationBinding((LinearLayout) rootView, btnSubmit,
          inputEmailCode, inputGoogleCode, inputSmsCode, binding_layoutFlashcall, spaceSms,
          titlebar, tvEmailLabel, tvGoogleLabel, tvSmsLabel, tvSwitchToPasskey);
    }
    // Example: if the three inputs exist but layout_flashcall does not, the fifth check breaks
    // with id at R.id.layout_flashcall, and the message names it before any nested bind is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

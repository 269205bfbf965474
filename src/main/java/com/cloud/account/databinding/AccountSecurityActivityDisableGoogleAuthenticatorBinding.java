/*
 * Binds the disable-Google-Authenticator screen's layout to typed fields: the LinearLayout root,
 * twelve required views and one nested binding for the included layout_flashcall view. inflate
 * builds the tree from R.layout.account_security_activity_disable_google_authenticator and hands
 * it to bind. bind looks up each id in turn and either builds an instance holding all of them or
 * throws, naming the first missing id. The layout_flashcall view is found as a plain View and then
 * passed to CommonLayoutFlashcallWarningBinding.bind, so that nested call runs in the middle of
 * this one's lookups.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;
import com.cloud.lib.common.databinding.CommonLayoutFlashcallWarningBinding;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityDisableGoogleAuthenticatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView disableAuthHint;

  @NonNull
  public final LinearLayout emailCodeContainer;

  @NonNull
  public final LinearLayout googleCodeContainer;

  @NonNull
  public final Input inputEmailCode;

  @NonNull
  public final Input inputGoogleCode;

  @NonNull
  public final Input inputSmsCode;

  @NonNull
  public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

  @NonNull
  public final LinearLayout smsCodeContainer;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEmailHint;

  @NonNull
  public final AppCompatTextView tvSmsHint;

  @NonNull
  public final AppCompatTextView tvTip;

  private AccountSecurityActivityDisableGoogleAuthenticatorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView disableAuthHint, @NonNull LinearLayout emailCodeContainer,
      @NonNull LinearLayout googleCodeContainer, @NonNull Input inputEmailCode,
      @NonNull Input inputGoogleCode, @NonNull Input inputSmsCode,
      @NonNull CommonLayoutFlashcallWarningBinding layoutFlashcall,
      @NonNull LinearLayout smsCodeContainer, @NonNull AppCompatTextView submitButton,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvEmailHint,
      @NonNull AppCompatTextView tvSmsHint, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.disableAuthHint = disableAuthHint;
    this.emailCodeContainer = emailCodeContainer;
    this.googleCodeContainer = googleCodeContainer;
    this.inputEmailCode = inputEmailCode;
    this.inputGoogleCode = inputGoogleCode;
    this.inputSmsCode = inputSmsCode;
    this.layoutFlashcall = layoutFlashcall;
    this.smsCodeContainer = smsCodeContainer;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.tvEmailHint = tvEmailHint;
    this.tvSmsHint = tvSmsHint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityDisableGoogleAuthenticatorBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one being checked. With input_sms_code
      // absent, the five lookups before it pass and the error names input_sms_code.
      id = R.id.disable_auth_hint;
      AppCompatTextView disableAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (disableAuthHint == null) {
        break missingId;
      }

      id = R.id.email_code_container;
      LinearLayout emailCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeContainer == null) {
        break missingId;
      }

      id = R.id.google_code_container;
      LinearLayout googleCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleCodeContainer == null) {
        break missingId;
      }

      id = R.id.input_email_code;
      Input inputEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCode == null) {
        break missingId;
      }

      id = R.id.input_google_code;
      Input inputGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (inputGoogleCode == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      Input inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_flashcall;
      // Looked up as a plain View, and only its presence is checked here. Its children are left to
      // the nested binding.
      View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcall == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws propagates out of bind ahead
      // of the checks for sms_code_container and every id after it.
      CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

      id = R.id.sms_code_container;
      LinearLayout smsCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeContainer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      AppCompatTextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_sms_hint;
      AppCompatTextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new AccountSecurityActivityDisableGoogleAuthenticatorBinding((LinearLayout) rootView,
          disableAuthHint, emailCodeContainer, googleCodeContainer, inputEmailCode,
          inputGoogleCode, inputSmsCode, binding_layoutFlashcall, smsCodeContainer, submitButton,
          titleBar, tvEmailHint, tvSmsHint, tvTip);
    }
    // A missing view is reported as a NullPointerException whose text ends with the full resource
    // name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountSecurityActivityDisableGoogleAuthenticatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityDisableGoogleAuthenticatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is not yet in parent. When attachToParent is true it is
    // added below, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_security_activity_disable_google_authenticator,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failure here leaves the root already added to
    // parent.
    return bind(root);
  }
}

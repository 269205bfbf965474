/*
 * Binds the third Google-auth step layout: code inputs and hints for email, Google and SMS codes,
 * their containers, a submit button and an included flash-call warning section. inflate builds the
 * tree from R.layout.account_security_fragment_google_auth_step_three and calls bind, which
 * resolves eleven ids in order. One of them, layout_flashcall, is not stored as a raw view. It is
 * wrapped in its own CommonLayoutFlashcallWarningBinding, so that field holds a binding object
 * rather than a view.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;
import com.cloud.lib.common.databinding.CommonLayoutFlashcallWarningBinding;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.Input;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityFragmentGoogleAuthStepThreeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout emailCodeContainer;

  public final LinearLayout googleCodeContainer;

  public final Input inputEmailCode;

  public final Input inputGoogleCode;

  public final Input inputSmsCode;

  /**
   * Nested binding for the included layout, created by bind from the view found under
   * R.id.layout_flashcall.
   */
  public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

  public final LinearLayout smsCodeContainer;

  public final AppCompatTextView tvEmailHint;

  public final AppCompatTextView tvGoogleHint;

  public final AppCompatTextView tvSmsHint;

  public final PrimaryButton tvSubmit;

  private AccountSecurityFragmentGoogleAuthStepThreeBinding(LinearLayout rootView,
      LinearLayout emailCodeContainer, LinearLayout googleCodeContainer,
      Input inputEmailCode, Input inputGoogleCode, Input inputSmsCode,
      CommonLayoutFlashcallWarningBinding layoutFlashcall,
      LinearLayout smsCodeContainer, AppCompatTextView tvEmailHint,
      AppCompatTextView tvGoogleHint, AppCompatTextView tvSmsHint,
      PrimaryButton tvSubmit) {
    this.rootView = rootView;
    this.emailCodeContainer = emailCodeContainer;
    this.googleCodeContainer = googleCodeContainer;
    this.inputEmailCode = inputEmailCode;
    this.inputGoogleCode = inputGoogleCode;
    this.inputSmsCode = inputSmsCode;
    this.layoutFlashcall = layoutFlashcall;
    this.smsCodeContainer = smsCodeContainer;
    this.tvEmailHint = tvEmailHint;
    this.tvGoogleHint = tvGoogleHint;
    this.tvSmsHint = tvSmsHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityFragmentGoogleAuthStepThreeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSecurityFragmentGoogleAuthStepThreeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the inflater use parent for layout params.
    // Attaching happens only through addView when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_security_fragment_google_auth_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so a layout lacking several
   * ids reports only the earliest one in this sequence.
   */
  public static AccountSecurityFragmentGoogleAuthStepThreeBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.email_code_container;
      LinearLayout emailCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailCodeContainer == null) {
        break missingId;
      }

      id = R.id.google_code_container;
      LinearLayout googleCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleCodeContainer == null) {
        break missingId;
      }

      id = R.id.input_email_code;
      Input inputEmailCode = (Input) ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCode == null) {
        break missingId;
      }

      id = R.id.input_google_code;
      Input inputGoogleCode = (Input) ViewBindings.findChildViewById(rootView, id);
      if (inputGoogleCode == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      Input inputSmsCode = (Input) ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_flashcall;
      // Looked up as a plain View rather than cast to a widget type, because the nested binding
      // below takes the view itself.
      View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcall == null) {
        break missingId;
      }
      // Wraps the included root in its own binding right after the null check. Only this binding,
      // not the raw view, is passed to the constructor and stored in layoutFlashcall.
      CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

      id = R.id.sms_code_container;
      LinearLayout smsCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsCodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      AppCompatTextView tvEmailHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_google_hint;
      AppCompatTextView tvGoogleHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleHint == null) {
        break missingId;
      }

      id = R.id.tv_sms_hint;
      AppCompatTextView tvSmsHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PrimaryButton tvSubmit = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new AccountSecurityFragmentGoogleAuthStepThreeBinding((LinearLayout) rootView,
          emailCodeContainer, googleCodeContainer, inputEmailCode, inputGoogleCode, inputSmsCode,
          binding_layoutFlashcall, smsCodeContainer, tvEmailHint, tvGoogleHint, tvSmsHint, tvSubmit);
    }
    // Builds the error from the resource name of the id left by the break, for example the name
    // for R.id.tv_submit if only the submit button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

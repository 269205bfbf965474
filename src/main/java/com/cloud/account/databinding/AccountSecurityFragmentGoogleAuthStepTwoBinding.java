/*
 * Binds the second Google-auth step layout, giving typed access to ivAuthenticatorKey,
 * ivAuthenticatorKeyCopy, ivQrCode, tvBind and tvTips. inflate builds the tree from
 * R.layout.account_security_fragment_google_auth_step_two and hands it to bind. bind requires all
 * five ids and a ConstraintLayout root before constructing the binding, whose fields are all
 * final.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityFragmentGoogleAuthStepTwoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, as is ivAuthenticatorKeyCopy; among the iv-prefixed fields, only
   * ivQrCode is an image view.
   */
  public final AppCompatTextView ivAuthenticatorKey;

  public final AppCompatTextView ivAuthenticatorKeyCopy;

  public final AppCompatImageView ivQrCode;

  public final AppCompatTextView tvBind;

  public final AppCompatTextView tvTips;

  private AccountSecurityFragmentGoogleAuthStepTwoBinding(ConstraintLayout rootView,
      AppCompatTextView ivAuthenticatorKey, AppCompatTextView ivAuthenticatorKeyCopy,
      AppCompatImageView ivQrCode, AppCompatTextView tvBind,
      AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.ivAuthenticatorKey = ivAuthenticatorKey;
    this.ivAuthenticatorKeyCopy = ivAuthenticatorKeyCopy;
    this.ivQrCode = ivQrCode;
    this.tvBind = tvBind;
    this.tvTips = tvTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityFragmentGoogleAuthStepTwoBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSecurityFragmentGoogleAuthStepTwoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with the inflater's attach flag false, so parent only supplies layout params;
    // addView attaches afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_security_fragment_google_auth_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required view is present; otherwise it throws, naming the
   * first missing one.
   */
  public static AccountSecurityFragmentGoogleAuthStepTwoBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the absent view after a break. For
      // example, if iv_qr_code is missing, id stays R.id.iv_qr_code, and tv_bind and tv_tips are
      // skipped.
      id = R.id.iv_authenticator_key;
      AppCompatTextView ivAuthenticatorKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticatorKey == null) {
        break missingId;
      }

      id = R.id.iv_authenticator_key_copy;
      AppCompatTextView ivAuthenticatorKeyCopy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticatorKeyCopy == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      AppCompatTextView tvBind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All five views were found; the cast requires the inflated root to be a ConstraintLayout.
      return new AccountSecurityFragmentGoogleAuthStepTwoBinding((ConstraintLayout) rootView,
          ivAuthenticatorKey, ivAuthenticatorKeyCopy, ivQrCode, tvBind, tvTips);
    }
    // Puts the resource name of the missing id into the NullPointerException message instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_activity_forget_password layout to typed fields, so callers reach its confirm
 * button, three Input fields, title bar and two tip text views without repeated lookups. Both
 * inflate methods end in bind, and callers can also pass bind an already inflated view. bind looks
 * up every required child and builds the instance through the private constructor. A missing child
 * stops construction with an exception rather than leaving a null field.
 */
package com.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.binance.cloud.login.R;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnConfirm;

  @NonNull
  public final Input inputCode;

  @NonNull
  public final Input inputEmail;

  @NonNull
  public final Input inputPwd;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvCodeTip;

  @NonNull
  public final AppCompatTextView tvForbiddenTip;

  private LoginActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnConfirm, @NonNull Input inputCode, @NonNull Input inputEmail,
      @NonNull Input inputPwd, @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvCodeTip,
      @NonNull AppCompatTextView tvForbiddenTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.inputPwd = inputPwd;
    this.titlebar = titlebar;
    this.tvCodeTip = tvCodeTip;
    this.tvForbiddenTip = tvForbiddenTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams for the root, while attachRoot is
    // always false. That makes inflate return the inflated view itself rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.login_activity_forget_password, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // the first missing view's ID for the error message. When several views are absent, the lookup
    // order decides which one is reported.
    missingId: {
      id = R.id.btn_confirm;
      KitButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_code;
      Input inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_email;
      Input inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      Input inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      AppCompatTextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_tip;
      AppCompatTextView tvForbiddenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenTip == null) {
        break missingId;
      }

      // Reached only when all seven required views were found.
      return new LoginActivityForgetPasswordBinding((LinearLayout) rootView, btnConfirm, inputCode,
          inputEmail, inputPwd, titlebar, tvCodeTip, tvForbiddenTip);
    }
    // Turns the int ID into its resource name so the message identifies the view; Resources throws
    // NotFoundException if the ID itself is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

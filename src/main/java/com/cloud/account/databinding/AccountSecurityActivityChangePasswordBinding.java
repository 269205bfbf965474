/*
 * Binds the change-password screen's layout to typed fields. inflate builds the view tree from
 * R.layout.account_security_activity_change_password and hands it to bind. bind looks up the ten
 * required children by id and passes them, with the LinearLayout root, to the private constructor.
 * Callers either call inflate, or call bind on a tree they already hold. Every field is set once
 * in the constructor and never changes, and an instance exists only when every lookup succeeded,
 * so all of its references point into that one view tree.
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
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView confirmPasswordLabel;

  @NonNull
  public final Input inputConfirmPassword;

  @NonNull
  public final Input inputNewPassword;

  @NonNull
  public final Input inputOldPassword;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final AppCompatTextView newPasswordLabel;

  @NonNull
  public final AppCompatTextView oldPasswordLabel;

  @NonNull
  public final AppCompatTextView securityHint;

  @NonNull
  public final TitleBar titleBar;

  private AccountSecurityActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView confirmPasswordLabel,
      @NonNull Input inputConfirmPassword, @NonNull Input inputNewPassword,
      @NonNull Input inputOldPassword, @NonNull LinearLayout llWarning,
      @NonNull AppCompatTextView newPasswordLabel, @NonNull AppCompatTextView oldPasswordLabel,
      @NonNull AppCompatTextView securityHint, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.llWarning = llWarning;
    this.newPasswordLabel = newPasswordLabel;
    this.oldPasswordLabel = oldPasswordLabel;
    this.securityHint = securityHint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is reassigned before each one, so after a break
      // it still holds the id that failed. For example, if confirm_password_label is absent, the
      // first check passes, the second breaks, and id is R.id.confirm_password_label.
      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_label;
      AppCompatTextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      Input inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      Input inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      Input inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.new_password_label;
      AppCompatTextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.old_password_label;
      AppCompatTextView oldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLabel == null) {
        break missingId;
      }

      id = R.id.security_hint;
      AppCompatTextView securityHint = ViewBindings.findChildViewById(rootView, id);
      if (securityHint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout, even one whose children carry all of
      // these ids.
      return new AccountSecurityActivityChangePasswordBinding((LinearLayout) rootView,
          confirmButton, confirmPasswordLabel, inputConfirmPassword, inputNewPassword,
          inputOldPassword, llWarning, newPasswordLabel, oldPasswordLabel, securityHint, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name, ending in
    // id/confirm_password_label in the example above. The failure is raised as a
    // NullPointerException carrying that name, so a layout that drops or renames one of these
    // views fails at bind time rather than at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountSecurityActivityChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes from the XML have no parent to resolve
    // against and are not applied. Use the three-argument form when the view is going into a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // with addView, so parent must then be non-null or addView throws NullPointerException. When
    // attachToParent is false, a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.account_security_activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }
}

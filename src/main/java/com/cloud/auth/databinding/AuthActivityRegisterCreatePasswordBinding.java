/*
 * Binds the views of the auth_activity_register_create_password layout to typed final fields.
 * Either inflate overload produces the root and hands it to bind, which finds the thirteen
 * required children by id in a fixed order. bind wraps the included layout_verification view in
 * its own binding and builds the instance only when every child is present. The first id that is
 * not found stops the search and is reported by resource name in a NullPointerException.
 */
package com.cloud.auth.databinding;

import com.cloud.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthActivityRegisterCreatePasswordBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another view type fails
   * there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final NuiButton btnSignup;

  public final NuiImgCheckBox checkBoxPolicy1;

  public final NuiImgCheckBox checkBoxPolicy2;

  public final NuiImgCheckBox checkBoxPolicy3;

  public final NuiInput inputPassword;

  /**
   * Holds the nested binding, not the raw included View; the views inside it are reached through
   * this field.
   */
  public final AuthLayoutRegisterPasswordVerificationBinding layoutVerification;

  public final NuiTitleBar titleBar;

  public final AppCompatTextView tvKvkk;

  public final AppCompatTextView tvPolicy1;

  public final AppCompatTextView tvPolicy2;

  public final AppCompatTextView tvPolicy3;

  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so no cast is made and any view class with this id is accepted.
   */
  public final View viewOutside;

  private AuthActivityRegisterCreatePasswordBinding(ConstraintLayout rootView,
      NuiButton btnSignup, NuiImgCheckBox checkBoxPolicy1,
      NuiImgCheckBox checkBoxPolicy2, NuiImgCheckBox checkBoxPolicy3,
      NuiInput inputPassword, AuthLayoutRegisterPasswordVerificationBinding layoutVerification,
      NuiTitleBar titleBar, AppCompatTextView tvKvkk,
      AppCompatTextView tvPolicy1, AppCompatTextView tvPolicy2,
      AppCompatTextView tvPolicy3, AppCompatTextView tvTitle,
      View viewOutside) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.checkBoxPolicy1 = checkBoxPolicy1;
    this.checkBoxPolicy2 = checkBoxPolicy2;
    this.checkBoxPolicy3 = checkBoxPolicy3;
    this.inputPassword = inputPassword;
    this.layoutVerification = layoutVerification;
    this.titleBar = titleBar;
    this.tvKvkk = tvKvkk;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy2 = tvPolicy2;
    this.tvPolicy3 = tvPolicy3;
    this.tvTitle = tvTitle;
    this.viewOutside = viewOutside;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached.
   */
  public static AuthActivityRegisterCreatePasswordBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthActivityRegisterCreatePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; with true, the addView below would fail because the
    // root would already have a parent.
    View root = inflater.inflate(R.layout.auth_activity_register_create_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthActivityRegisterCreatePasswordBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error lines below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.btn_signup;
      // The cast throws ClassCastException if the view is not a NuiButton; only an absent view
      // becomes the message below.
      NuiButton btnSignup = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.check_box_policy1;
      NuiImgCheckBox checkBoxPolicy1 = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPolicy1 == null) {
        break missingId;
      }

      id = R.id.check_box_policy2;
      NuiImgCheckBox checkBoxPolicy2 = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPolicy2 == null) {
        break missingId;
      }

      id = R.id.check_box_policy3;
      NuiImgCheckBox checkBoxPolicy3 = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPolicy3 == null) {
        break missingId;
      }

      id = R.id.input_password;
      NuiInput inputPassword = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_verification;
      View layoutVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerification == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure from the nested bind surfaces ahead of
      // the checks for title_bar and the views after it.
      AuthLayoutRegisterPasswordVerificationBinding binding_layoutVerification = AuthLayoutRegisterPasswordVerificationBinding.bind(layoutVerification);

      id = R.id.title_bar;
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kvkk;
      AppCompatTextView tvKvkk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKvkk == null) {
        break missingId;
      }

      id = R.id.tv_policy1;
      AppCompatTextView tvPolicy1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tv_policy2;
      AppCompatTextView tvPolicy2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      id = R.id.tv_policy3;
      AppCompatTextView tvPolicy3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_outside;
      View viewOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new AuthActivityRegisterCreatePasswordBinding((ConstraintLayout) rootView, btnSignup,
          checkBoxPolicy1, checkBoxPolicy2, checkBoxPolicy3, inputPassword,
          binding_layoutVerification, titleBar, tvKvkk, tvPolicy1, tvPolicy2, tvPolicy3, tvTitle,
          viewOutside);
    }
    // Example: if tv_kvkk is absent, id still equals R.id.tv_kvkk, and getResourceName supplies
    // its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required children of the auth_activity_register_input_phone layout, a button, an
 * input and a title bar, to final fields under a LinearLayout root. Both inflate overloads end in
 * bind, which checks the ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.cloud.auth.databinding;

import com.cloud.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthActivityRegisterInputPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NuiButton btnVerify;

  public final NuiInput inputPhone;

  public final NuiTitleBar titleBar;

  /**
   * Private, so instances exist only through bind, which checks that no field is null.
   */
  private AuthActivityRegisterInputPhoneBinding(LinearLayout rootView,
      NuiButton btnVerify, NuiInput inputPhone, NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.inputPhone = inputPhone;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given parent layout params nor attached.
   */
  public static AuthActivityRegisterInputPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthActivityRegisterInputPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_activity_register_input_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AuthActivityRegisterInputPhoneBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.btn_verify;
      NuiButton btnVerify = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.input_phone;
      NuiInput inputPhone = (NuiInput) ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AuthActivityRegisterInputPhoneBinding((LinearLayout) rootView, btnVerify,
          inputPhone, titleBar);
    }
    // For example, when input_phone is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

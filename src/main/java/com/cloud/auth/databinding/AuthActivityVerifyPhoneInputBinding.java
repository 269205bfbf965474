/*
 * Binds the auth_activity_verify_phone_input layout to typed fields for two views. inflate creates
 * the tree and passes its root to bind. bind finds both views by id, casts the root to
 * LinearLayout and builds the binding. If either view is missing, bind throws.
 */
package com.cloud.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.auth.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthActivityVerifyPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnVerify;

  @NonNull
  public final NuiInput inputPhone;

  /**
   * Private; instances are created only by bind, after both lookups succeed.
   */
  private AuthActivityVerifyPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull NuiInput inputPhone) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.inputPhone = inputPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityVerifyPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityVerifyPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; when parent is given, it only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.auth_activity_verify_phone_input, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityVerifyPhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Looks up btn_verify first and then input_phone. If both are absent, only btn_verify is named
    // in the exception.
    missingId: {
      id = R.id.btn_verify;
      NuiButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.input_phone;
      NuiInput inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new AuthActivityVerifyPhoneInputBinding((LinearLayout) rootView, btnVerify,
          inputPhone);
    }
    // Turns the id that failed into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

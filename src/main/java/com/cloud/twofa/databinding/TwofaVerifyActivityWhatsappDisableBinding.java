/*
 * Binds the four required children of the twofa_verify_activity_whatsapp_disable layout, whose
 * root is a LinearLayout, to typed fields. The inflate overloads pass the inflated root to bind.
 * bind finds each child by ID in a fixed order and throws, naming the first absent one, so a
 * binding is built only when all four exist.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.VerificationCodeInput;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.twofa.R;

public final class TwofaVerifyActivityWhatsappDisableBinding implements ViewBinding {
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
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvWhatsappLabel;

  private TwofaVerifyActivityWhatsappDisableBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSubmit, @NonNull VerificationCodeInput inputEmailCode,
      @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvWhatsappLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputEmailCode = inputEmailCode;
    this.titlebar = titlebar;
    this.tvWhatsappLabel = tvWhatsappLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyActivityWhatsappDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyActivityWhatsappDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent, while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.twofa_verify_activity_whatsapp_disable, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyActivityWhatsappDisableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup breaks out with id still holding the missing ID. btn_submit is checked
    // first, then input_email_code, titlebar and tv_whatsapp_label.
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

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_label;
      AppCompatTextView tvWhatsappLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappLabel == null) {
        break missingId;
      }

      return new TwofaVerifyActivityWhatsappDisableBinding((LinearLayout) rootView, btnSubmit,
          inputEmailCode, titlebar, tvWhatsappLabel);
    }
    // If only tv_whatsapp_label is absent, all earlier checks pass and the message names that last
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

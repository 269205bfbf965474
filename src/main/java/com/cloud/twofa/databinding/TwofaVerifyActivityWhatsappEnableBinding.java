/*
 * Binds the four required children of the twofa_verify_activity_whatsapp_enable layout, under a
 * LinearLayout root, to typed fields. inflate hands the root to bind, which checks btn_submit,
 * input_sms_code, titlebar and tv_whatsapp_label in that order and throws on the first one
 * missing. The code input is looked up by input_sms_code, where the disable binding uses
 * input_email_code.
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

public final class TwofaVerifyActivityWhatsappEnableBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnSubmit;

  @NonNull
  public final VerificationCodeInput inputSmsCode;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvWhatsappLabel;

  /**
   * Private. Only bind calls it, after every view has been found.
   */
  private TwofaVerifyActivityWhatsappEnableBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSubmit, @NonNull VerificationCodeInput inputSmsCode,
      @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvWhatsappLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputSmsCode = inputSmsCode;
    this.titlebar = titlebar;
    this.tvWhatsappLabel = tvWhatsappLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout attributes are not turned
   * into layout params.
   */
  @NonNull
  public static TwofaVerifyActivityWhatsappEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyActivityWhatsappEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind starts from, not
    // the parent.
    View root = inflater.inflate(R.layout.twofa_verify_activity_whatsapp_enable, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyActivityWhatsappEnableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is kept outside the block so the error path below knows which lookup failed.
    missingId: {
      id = R.id.btn_submit;
      PrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      VerificationCodeInput inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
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

      return new TwofaVerifyActivityWhatsappEnableBinding((LinearLayout) rootView, btnSubmit,
          inputSmsCode, titlebar, tvWhatsappLabel);
    }
    // Example: if btn_submit exists but input_sms_code does not, the second check breaks and the
    // message names input_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

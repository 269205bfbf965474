/*
 * Binds the twofa_verify_fragment_sms_auth layout, a LinearLayout holding a NuiButton, a
 * VerificationCodeInput, two text views and one included sub-layout. inflate produces the tree and
 * passes it to bind. bind checks each child in a fixed order and builds the binding only when all
 * are found. The included layout is stored as its own CommonLayoutFlashcallWarningBinding, so its
 * views are reached through that nested binding rather than as a plain View.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.databinding.CommonLayoutFlashcallWarningBinding;
import com.cloud.lib.common.widget.input.VerificationCodeInput;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.twofa.R;

public final class TwofaVerifyFragmentSmsAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnSubmit;

  @NonNull
  public final VerificationCodeInput inputSmsCode;

  /**
   * This holds a nested binding, not the View found under layout_flashcall. bind creates the
   * nested binding from that View.
   */
  @NonNull
  public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

  @NonNull
  public final AppCompatTextView tvSmsLabel;

  @NonNull
  public final TextView tvSwitchToPasskey;

  private TwofaVerifyFragmentSmsAuthBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnSubmit, @NonNull VerificationCodeInput inputSmsCode,
      @NonNull CommonLayoutFlashcallWarningBinding layoutFlashcall,
      @NonNull AppCompatTextView tvSmsLabel, @NonNull TextView tvSwitchToPasskey) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputSmsCode = inputSmsCode;
    this.layoutFlashcall = layoutFlashcall;
    this.tvSmsLabel = tvSmsLabel;
    this.tvSwitchToPasskey = tvSwitchToPasskey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so root is the layout root itself. parent still supplies
    // LayoutParams, and addView attaches the root afterwards, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.twofa_verify_fragment_sms_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyFragmentSmsAuthBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      NuiButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      VerificationCodeInput inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_flashcall;
      View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcall == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind is only given a found view. This
      // happens before tv_sms_label is looked up, so the nested binding is built even when a later
      // lookup then fails.
      CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

      id = R.id.tv_sms_label;
      AppCompatTextView tvSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLabel == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_passkey;
      TextView tvSwitchToPasskey = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToPasskey == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast needs a LinearLayout root, and the nested binding is
      // passed in place of the included view.
      return new TwofaVerifyFragmentSmsAuthBinding((LinearLayout) rootView, btnSubmit, inputSmsCode,
          binding_layoutFlashcall, tvSmsLabel, tvSwitchToPasskey);
    }
    // id names the lookup that broke out. With layout_flashcall present but tv_sms_label absent,
    // the message names tv_sms_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

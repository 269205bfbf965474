/*
 * Keeps typed references to the child views of one inflated layout whose root is a LinearLayout.
 * Both inflate overloads create the view tree and pass its root to bind. bind looks up each
 * required child and calls the private constructor only when all four are present. Otherwise it
 * throws a NullPointerException, so it never returns a partly filled binding.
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

public final class TwofaVerifyDialogEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnSubmit;

  @NonNull
  public final VerificationCodeInput inputEmailCode;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  private TwofaVerifyDialogEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSubmit, @NonNull VerificationCodeInput inputEmailCode,
      @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvEmailLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputEmailCode = inputEmailCode;
    this.titlebar = titlebar;
    this.tvEmailLabel = tvEmailLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyDialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build LayoutParams from, so
    // they are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyDialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams, and attaching is always left to addView below,
    // so root stays the layout's own root. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.twofa_verify_dialog_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyDialogEmailVerificationBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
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

      id = R.id.tv_email_label;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      // This runs only after all four lookups succeed. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new TwofaVerifyDialogEmailVerificationBinding((LinearLayout) rootView, btnSubmit,
          inputEmailCode, titlebar, tvEmailLabel);
    }
    // This is reached only through a break, and id still holds the failed lookup. If btn_submit
    // and input_email_code are found but titlebar is not, the message ends with titlebar's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

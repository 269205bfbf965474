/*
 * Gives typed access to four children of the twofa_verify_fragment_google_auth layout under a
 * LinearLayout root. These are a NuiButton, a VerificationCodeInput and two text views. inflate
 * builds the tree and passes it to bind. bind must find every child before constructing the
 * binding and otherwise throws a NullPointerException naming the absent id.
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

import com.cloud.lib.common.widget.input.VerificationCodeInput;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.twofa.R;

public final class TwofaVerifyFragmentGoogleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnSubmit;

  @NonNull
  public final VerificationCodeInput inputGoogleCode;

  /**
   * bind looks this view up by the id tv_gogole_label, so the layout must contain that id with
   * exactly that spelling.
   */
  @NonNull
  public final AppCompatTextView tvGogoleLabel;

  @NonNull
  public final TextView tvSwitchToPasskey;

  private TwofaVerifyFragmentGoogleAuthBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnSubmit, @NonNull VerificationCodeInput inputGoogleCode,
      @NonNull AppCompatTextView tvGogoleLabel, @NonNull TextView tvSwitchToPasskey) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputGoogleCode = inputGoogleCode;
    this.tvGogoleLabel = tvGogoleLabel;
    this.tvSwitchToPasskey = tvSwitchToPasskey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyFragmentGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyFragmentGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so root is the inflated layout root and not the parent.
    // Attaching is done afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.twofa_verify_fragment_google_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyFragmentGoogleAuthBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      NuiButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_google_code;
      VerificationCodeInput inputGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (inputGoogleCode == null) {
        break missingId;
      }

      id = R.id.tv_gogole_label;
      AppCompatTextView tvGogoleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGogoleLabel == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_passkey;
      TextView tvSwitchToPasskey = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToPasskey == null) {
        break missingId;
      }

      // This runs only when all four lookups succeed. The LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new TwofaVerifyFragmentGoogleAuthBinding((LinearLayout) rootView, btnSubmit,
          inputGoogleCode, tvGogoleLabel, tvSwitchToPasskey);
    }
    // id holds the last id tried. If btn_submit is missing, the first lookup breaks out and the
    // message names btn_submit without checking the other three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

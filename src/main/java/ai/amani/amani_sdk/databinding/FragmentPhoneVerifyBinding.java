/*
 * Gives typed access to the ConstraintLayout root of R.layout.fragment_phone_verify and 10 of its
 * children, among them a country code picker, a phone input, a progress bar and a continue button.
 * inflate builds the hierarchy and passes the root to bind; bind finds each child by id in a fixed
 * order and either returns a fully populated instance or throws NullPointerException naming the
 * first id it could not find. Fields are final and set once, so later changes to the hierarchy do
 * not update them.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetPasswordDesc;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull ImageView bottomLogo, @NonNull CountryCodePicker ccp,
      @NonNull CustomButton continueBtn, @NonNull ConstraintLayout editTextLayout,
      @NonNull LinearLayout otpLayout, @NonNull TextView otpText, @NonNull EditText phoneInput,
      @NonNull ProgressBar progressBar, @NonNull TextView resetPasswordDesc) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.bottomLogo = bottomLogo;
    this.ccp = ccp;
    this.continueBtn = continueBtn;
    this.editTextLayout = editTextLayout;
    this.otpLayout = otpLayout;
    this.otpText = otpText;
    this.phoneInput = phoneInput;
    this.progressBar = progressBar;
    this.resetPasswordDesc = resetPasswordDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the layout params suit parent while bind still
    // receives the layout root; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the missing view.
      id = R.ViewIds.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.ViewIds.ccp;
      // The picker's type comes from the CountryCodePicker import; a view with this id but another
      // type fails at the assignment with ClassCastException.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.ViewIds.continue_btn;
      CustomButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.ViewIds.edit_text_layout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.ViewIds.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.ViewIds.otp_text;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.ViewIds.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.reset_password_desc;
      TextView resetPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordDesc == null) {
        break missingId;
      }

      // All 10 lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentPhoneVerifyBinding((ConstraintLayout) rootView, alertText, bottomLogo,
          ccp, continueBtn, editTextLayout, otpLayout, otpText, phoneInput, progressBar,
          resetPasswordDesc);
    }
    // Reached only after a break; getResourceName gives the full package:id/entry name for the
    // message, such as ...:id/phone_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

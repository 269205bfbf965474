/*
 * Holds typed references to the views of the email verification layout so callers can reach them
 * without repeated lookups. An instance comes either from one of the inflate overloads or from
 * passing an already inflated root to bind. Both paths end in bind, which resolves each child by
 * ID and hands the views to the private constructor. The root must be a ConstraintLayout because
 * bind casts it. All fields are final, so the binding reflects the view tree as it was at bind
 * time.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmailVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView alertTextOtp;

  public final ImageView bottomLogo;

  public final CustomButton continueBtn;

  public final ConstraintLayout editTextLayout;

  public final EditText emailInput;

  public final LinearLayout otpLayout;

  public final TextView otpText;

  public final ProgressBar progressBar;

  public final TextView resetPasswordDesc;

  /**
   * Private so that instances come only from bind, which returns only after every child lookup has
   * produced a non-null view.
   */
  private FragmentEmailVerifyBinding(ConstraintLayout rootView,
      TextView alertTextOtp, ImageView bottomLogo,
      CustomButton continueBtn, ConstraintLayout editTextLayout,
      EditText emailInput, LinearLayout otpLayout, TextView otpText,
      ProgressBar progressBar, TextView resetPasswordDesc) {
    this.rootView = rootView;
    this.alertTextOtp = alertTextOtp;
    this.bottomLogo = bottomLogo;
    this.continueBtn = continueBtn;
    this.editTextLayout = editTextLayout;
    this.emailInput = emailInput;
    this.otpLayout = otpLayout;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.resetPasswordDesc = resetPasswordDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  public static FragmentEmailVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmailVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, because LayoutInflater
    // returns the parent when attaching and bind needs the layout's own root. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmailVerifyBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed. Control reaches the return only when all nine lookups succeed. For
    // example, if continue_btn is absent, id equals R.ViewIds.continue_btn at the break, and the
    // message names that resource.
    missingId: {
      id = R.ViewIds.alert_text_otp;
      TextView alertTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (alertTextOtp == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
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

      id = R.ViewIds.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentEmailVerifyBinding((ConstraintLayout) rootView, alertTextOtp, bottomLogo,
          continueBtn, editTextLayout, emailInput, otpLayout, otpText, progressBar,
          resetPasswordDesc);
    }
    // Turns the numeric ID into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

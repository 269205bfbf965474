/*
 * Gives typed access to the fourteen views of the email verification screen, among them an OTP
 * input, a countdown timer, a progress bar, resend and alert text views, and the verify button.
 * inflate loads fragment_email_check and passes its root to bind. bind looks up each child in a
 * fixed order and builds a holder whose fields are final. Any missing child stops the lookup and
 * raises a NullPointerException naming that id, so every field of a returned holder is non-null.
 * Callers must inflate or bind before they touch any field.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CountdownTimerView;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmailCheckBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; getRoot returns it, so callers
   * attach or show the whole screen through it.
   */
  private final ConstraintLayout rootView;

  public final TextView alertTextOtp;

  public final ImageView bottomLogo;

  public final CountdownTimerView countDownTimer;

  public final ConstraintLayout editTextLayout;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final EditText otpInput;

  public final LinearLayout otpLayout;

  public final TextView otpText;

  public final ProgressBar progressBar;

  public final TextView resendEmailText;

  public final TextView resetPasswordDesc;

  public final ScrollView scrollView2;

  public final CustomButton verifyEmailBtn;

  /**
   * Private so that holders come only from bind, after all fourteen views have been checked.
   */
  private FragmentEmailCheckBinding(ConstraintLayout rootView,
      TextView alertTextOtp, ImageView bottomLogo,
      CountdownTimerView countDownTimer, ConstraintLayout editTextLayout,
      LinearLayout linearLayout3, LinearLayout linearLayout4,
      EditText otpInput, LinearLayout otpLayout, TextView otpText,
      ProgressBar progressBar, TextView resendEmailText,
      TextView resetPasswordDesc, ScrollView scrollView2,
      CustomButton verifyEmailBtn) {
    this.rootView = rootView;
    this.alertTextOtp = alertTextOtp;
    this.bottomLogo = bottomLogo;
    this.countDownTimer = countDownTimer;
    this.editTextLayout = editTextLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.resendEmailText = resendEmailText;
    this.resetPasswordDesc = resetPasswordDesc;
    this.scrollView2 = scrollView2;
    this.verifyEmailBtn = verifyEmailBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEmailCheckBinding inflate(LayoutInflater inflater) {
    // Convenience overload that gives no parent, so the returned view is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentEmailCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmailCheckBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is fixed, so when several ids are absent the message names the earliest.
      // For example, if otp_input and verify_email_btn are both missing, only otp_input is
      // reported.
      id = R.id.alert_text_otp;
      TextView alertTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (alertTextOtp == null) {
        break missingId;
      }

      id = R.id.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.count_down_timer;
      // The generic result of findChildViewById is cast at this assignment, so a view of another
      // class under count_down_timer throws ClassCastException instead of being reported as
      // missing.
      CountdownTimerView countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      // edit_text_layout is a ConstraintLayout nested under the root; findChildViewById searches
      // the root's children and their descendants, not the root view itself.
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.otp_input;
      // The binding holds the EditText itself, so callers read the typed code from this view.
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_text;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_email_text;
      TextView resendEmailText = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailText == null) {
        break missingId;
      }

      id = R.id.reset_password_desc;
      TextView resetPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordDesc == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.verify_email_btn;
      // Last lookup; reaching the return below means none of the fourteen ids was missing.
      CustomButton verifyEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailBtn == null) {
        break missingId;
      }

      // The cast requires the screen's top view to be a ConstraintLayout, matching the rootView
      // field's type.
      return new FragmentEmailCheckBinding((ConstraintLayout) rootView, alertTextOtp, bottomLogo,
          countDownTimer, editTextLayout, linearLayout3, linearLayout4, otpInput, otpLayout,
          otpText, progressBar, resendEmailText, resetPasswordDesc, scrollView2, verifyEmailBtn);
    }
    // Only reached through a break, where id still holds the failing lookup; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

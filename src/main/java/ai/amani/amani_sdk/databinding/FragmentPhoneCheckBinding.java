/*
 * Holds direct references to 13 child views of R.layout.fragment_phone_check plus its
 * ConstraintLayout root, with no data variables and no rebinding. inflate creates the hierarchy
 * and hands the root to bind, which looks up every child by id and builds the instance only if all
 * are found. A missing view makes bind throw NullPointerException naming that id, so a layout edit
 * that drops or renames a required id fails at bind time rather than on later field access. A view
 * found with the right id but an unexpected type fails at the assignment with ClassCastException.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final CountdownTimerView countDownTimer;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendEmailText;

  @NonNull
  public final TextView resetPasswordDesc;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentPhoneCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull ImageView bottomLogo, @NonNull CustomButton continueBtn,
      @NonNull CountdownTimerView countDownTimer, @NonNull ConstraintLayout editTextLayout,
      @NonNull LinearLayout linearLayout2, @NonNull EditText otpInput,
      @NonNull LinearLayout otpLayout, @NonNull TextView otpText, @NonNull ProgressBar progressBar,
      @NonNull TextView resendEmailText, @NonNull TextView resetPasswordDesc,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.bottomLogo = bottomLogo;
    this.continueBtn = continueBtn;
    this.countDownTimer = countDownTimer;
    this.editTextLayout = editTextLayout;
    this.linearLayout2 = linearLayout2;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.resendEmailText = resendEmailText;
    this.resetPasswordDesc = resetPasswordDesc;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the root's layout params are built for parent, then
    // attaches by hand; this way bind always receives the layout root, not parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id still names the view that
      // was not found.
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

      id = R.ViewIds.continue_btn;
      CustomButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.ViewIds.count_down_timer;
      CountdownTimerView countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.ViewIds.edit_text_layout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.ViewIds.otp_input;
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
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

      id = R.ViewIds.resend_email_text;
      TextView resendEmailText = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailText == null) {
        break missingId;
      }

      id = R.ViewIds.reset_password_desc;
      TextView resetPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordDesc == null) {
        break missingId;
      }

      // Last check: reaching the return below means all 13 lookups found a view.
      id = R.ViewIds.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentPhoneCheckBinding((ConstraintLayout) rootView, alertText, bottomLogo,
          continueBtn, countDownTimer, editTextLayout, linearLayout2, otpInput, otpLayout, otpText,
          progressBar, resendEmailText, resetPasswordDesc, scrollView2);
    }
    // Reached only after a break; getResourceName turns the id into its full name, in the form
    // package:id/entry such as ...:id/otp_input, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

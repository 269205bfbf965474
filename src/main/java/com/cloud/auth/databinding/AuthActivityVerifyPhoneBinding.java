/*
 * Binds the auth_activity_verify_phone layout to typed fields using the same steps as the other
 * bindings. An inflate overload creates the view tree and forwards its root to bind. bind resolves
 * seven required children by id and passes them to the private constructor. The final fields are
 * set once and are never null on a returned object. If any id is absent, bind throws before
 * construction.
 */
package com.cloud.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.auth.R;
import com.cloud.lib.uikit.input.NuiVerifyCodeInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthActivityVerifyPhoneBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so any other top element in the layout fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiVerifyCodeInput inputCode;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvEmailPrompt;

  @NonNull
  public final AppCompatTextView tvPaste;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AuthActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull NuiVerifyCodeInput inputCode, @NonNull NuiTitleBar titleBar,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvEmailPrompt,
      @NonNull AppCompatTextView tvPaste, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.titleBar = titleBar;
    this.tvContactUs = tvContactUs;
    this.tvEmailPrompt = tvEmailPrompt;
    this.tvPaste = tvPaste;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching; the caller gets a detached root that has no container
    // layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only as a source of layout params and keeps attachToRoot false. With attaching
    // on, inflate would return parent instead of the new root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.auth_activity_verify_phone, parent, false);
    // parent is nullable in the signature, but this branch needs it non-null; a null parent here
    // ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break jumps straight to the code after this block. The return is reached only when every
    // lookup finds its view, and id names the first lookup that failed.
    missingId: {
      id = R.id.input_code;
      // Each findChildViewById call searches the descendants of rootView and gives null when none
      // carries the id.
      NuiVerifyCodeInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_email_prompt;
      AppCompatTextView tvEmailPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPrompt == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      AppCompatTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The single success exit; all seven children are non-null at this point.
      return new AuthActivityVerifyPhoneBinding((LinearLayout) rootView, inputCode, titleBar,
          tvContactUs, tvEmailPrompt, tvPaste, tvResend, tvTitle);
    }
    // Converts the failing numeric id into its package:type/entry name for the message, for
    // example the entry tv_paste when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

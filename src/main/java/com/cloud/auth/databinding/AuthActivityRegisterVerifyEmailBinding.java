/*
 * Connects the views of the auth_activity_register_verify_email layout to typed fields. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up seven required
 * children by id and hands them, with the root, to the private constructor. Each field is final
 * and set once, so a binding that is returned never holds a null view; if the layout lacks any of
 * the seven ids, bind throws instead of returning.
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

public final class AuthActivityRegisterVerifyEmailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever view it receives to LinearLayout, so the
   * layout's top element must be one or the cast throws ClassCastException.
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

  private AuthActivityRegisterVerifyEmailBinding(@NonNull LinearLayout rootView,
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
  public static AuthActivityRegisterVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityRegisterVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here. Passing parent still lets the inflater build layout params
    // from it. Attaching is done separately below, because inflate returns the parent rather than
    // the inflated root when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.auth_activity_register_verify_email, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityRegisterVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the throw
    // with id still holding the id that failed. Lookups run in field order, so if several views
    // are missing only the first one is reported, input_code before title_bar and so on.
    missingId: {
      id = R.id.input_code;
      // findChildViewById searches beneath rootView and returns null when no descendant has this
      // id, or when rootView is not a ViewGroup.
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

      // Reached only after all seven lookups succeed.
      return new AuthActivityRegisterVerifyEmailBinding((LinearLayout) rootView, inputCode, titleBar,
          tvContactUs, tvEmailPrompt, tvPaste, tvResend, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_resend is reported
    // with the id type and the entry tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so a caller never gets a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

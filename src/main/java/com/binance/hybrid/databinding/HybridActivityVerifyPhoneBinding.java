/*
 * Binds the phone verification layout, a LinearLayout root, to seven required views: the code
 * input, the title bar, and five text views for contact, email prompt, paste, resend and title.
 * Callers get them either through inflate, which builds a detached tree and can add it to a
 * parent, or through bind on an existing tree. bind checks ids in a fixed order and throws a
 * NullPointerException naming the first one absent, so no binding is built with a null field.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.binance.hybrid.R;
import com.cloud.lib.uikit.input.NuiVerifyCodeInput;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HybridActivityVerifyPhoneBinding implements ViewBinding {
  /**
   * The root is not looked up; bind casts it only at the end, so a non-LinearLayout root fails
   * after all seven lookups succeed.
   */
  private final LinearLayout rootView;

  public final NuiVerifyCodeInput inputCode;

  public final NuiTitleBar titleBar;

  public final AppCompatTextView tvContactUs;

  public final AppCompatTextView tvEmailPrompt;

  public final AppCompatTextView tvPaste;

  public final AppCompatTextView tvResend;

  public final AppCompatTextView tvTitle;

  private HybridActivityVerifyPhoneBinding(LinearLayout rootView,
      NuiVerifyCodeInput inputCode, NuiTitleBar titleBar,
      AppCompatTextView tvContactUs, AppCompatTextView tvEmailPrompt,
      AppCompatTextView tvPaste, AppCompatTextView tvResend,
      AppCompatTextView tvTitle) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HybridActivityVerifyPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HybridActivityVerifyPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hybrid_activity_verify_phone, parent, false);
    // Passing parent with attachToParent false still lets the inflater build the root's layout
    // params from parent before it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HybridActivityVerifyPhoneBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, with both tv_paste and tv_title absent, the message names tv_paste.
      id = R.id.input_code;
      NuiVerifyCodeInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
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

      return new HybridActivityVerifyPhoneBinding((LinearLayout) rootView, inputCode, titleBar,
          tvContactUs, tvEmailPrompt, tvPaste, tvResend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the twofa_activity_twofa_multi layout to typed fields, so an activity can
 * reach the email, Google and SMS code inputs, their labels and prompts, a submit button, a title
 * bar and an included flashcall warning layout. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required view in a fixed order and fails on the first one missing,
 * so an instance exists only when every field is non-null.
 */
package com.cloud.twofa.databinding;

import com.cloud.twofa.R;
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
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

public final class TwofaActivityTwofaMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnSubmit;

  @NonNull
  public final Input inputEmailCode;

  @NonNull
  public final Input inputGoogleCode;

  @NonNull
  public final Input inputSmsCode;

  /**
   * Wrapper binding for the included layout, giving typed access to its own child views rather
   * than a bare View.
   */
  @NonNull
  public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailPrompt;

  @NonNull
  public final AppCompatTextView tvGoogleLabel;

  @NonNull
  public final TextView tvGooglePrompt;

  @NonNull
  public final AppCompatTextView tvSmsLabel;

  @NonNull
  public final TextView tvSmsPrompt;

  private TwofaActivityTwofaMultiBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnSubmit, @NonNull Input inputEmailCode, @NonNull Input inputGoogleCode,
      @NonNull Input inputSmsCode, @NonNull CommonLayoutFlashcallWarningBinding layoutFlashcall,
      @NonNull TitleBar titlebar, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull TextView tvEmailPrompt, @NonNull AppCompatTextView tvGoogleLabel,
      @NonNull TextView tvGooglePrompt, @NonNull AppCompatTextView tvSmsLabel,
      @NonNull TextView tvSmsPrompt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputEmailCode = inputEmailCode;
    this.inputGoogleCode = inputGoogleCode;
    this.inputSmsCode = inputSmsCode;
    this.layoutFlashcall = layoutFlashcall;
    this.titlebar = titlebar;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailPrompt = tvEmailPrompt;
    this.tvGoogleLabel = tvGoogleLabel;
    this.tvGooglePrompt = tvGooglePrompt;
    this.tvSmsLabel = tvSmsLabel;
    this.tvSmsPrompt = tvSmsPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaActivityTwofaMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout params, and leaves
    // attaching getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaActivityTwofaMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so bind receives the
    // layout root rather than the parent; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.twofa_activity_twofa_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaActivityTwofaMultiBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails, it still holds the ID of the
    // missing view for the error message.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_submit;
      KitButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_email_code;
      Input inputEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCode == null) {
        break missingId;
      }

      id = R.id.input_google_code;
      Input inputGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (inputGoogleCode == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      Input inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_flashcall;
      View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcall == null) {
        break missingId;
      }
      // The include's root is null-checked first, then wrapped; the wrapper is built before
      // titlebar and the later views are looked up.
      CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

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

      id = R.id.tv_email_prompt;
      TextView tvEmailPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPrompt == null) {
        break missingId;
      }

      id = R.id.tv_google_label;
      AppCompatTextView tvGoogleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLabel == null) {
        break missingId;
      }

      id = R.id.tv_google_prompt;
      TextView tvGooglePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePrompt == null) {
        break missingId;
      }

      id = R.id.tv_sms_label;
      AppCompatTextView tvSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLabel == null) {
        break missingId;
      }

      id = R.id.tv_sms_prompt;
      TextView tvSmsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPrompt == null) {
        break missingId;
      }

      return new TwofaActivityTwofaMultiBinding((LinearLayout) rootView, btnSubmit, inputEmailCode,
          inputGoogleCode, inputSmsCode, binding_layoutFlashcall, titlebar, tvEmailLabel,
          tvEmailPrompt, tvGoogleLabel, tvGooglePrompt, tvSmsLabel, tvSmsPrompt);
    }
    // getResourceName turns the int ID into its full resource name, e.g. one ending in
    // id/btn_submit, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

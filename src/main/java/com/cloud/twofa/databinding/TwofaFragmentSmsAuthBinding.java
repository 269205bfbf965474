/*
 * Binds the twofa_fragment_sms_auth layout, a LinearLayout with a code input, a tip text, a submit
 * button and an included flashcall warning layout, to typed fields. inflate inflates the layout
 * and passes the root to bind, which resolves the views in a fixed order, wraps the include in its
 * own binding and throws on the first missing ID, so a returned instance has every field set.
 */
package com.cloud.twofa.databinding;

import com.cloud.twofa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.databinding.CommonLayoutFlashcallWarningBinding;
import com.cloud.lib.common.widget.input.Input;
import com.velnenor.android.uikit.button.KitButton;

public final class TwofaFragmentSmsAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnSubmit;

  @NonNull
  public final Input inputCode;

  /**
   * Typed binding of the included layout rather than its bare root view.
   */
  @NonNull
  public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

  @NonNull
  public final AppCompatTextView tvTip;

  private TwofaFragmentSmsAuthBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnSubmit, @NonNull Input inputCode,
      @NonNull CommonLayoutFlashcallWarningBinding layoutFlashcall,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputCode = inputCode;
    this.layoutFlashcall = layoutFlashcall;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaFragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true it is added to parent here, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.twofa_fragment_sms_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaFragmentSmsAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      KitButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_code;
      Input inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.layout_flashcall;
      // Looked up as a plain View so the include can be checked for presence before
      // CommonLayoutFlashcallWarningBinding.bind wraps it.
      View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashcall == null) {
        break missingId;
      }
      CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

      // Reached only after the include is bound, so tv_tip is checked last.
      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new TwofaFragmentSmsAuthBinding((LinearLayout) rootView, btnSubmit, inputCode,
          binding_layoutFlashcall, tvTip);
    }
    // Names the missing view, e.g. one ending in id/layout_flashcall when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the twofa_verify_dialog_guide layout and exposes eight of its descendants
 * as typed, non-null public fields. The LinearLayout root itself is returned only by getRoot.
 * Creation always runs from inflate to bind to the private constructor. bind checks the children
 * one by one in a fixed order and throws a NullPointerException naming the first absent id, so no
 * binding exists with a null field. Callers can also skip inflation and call bind directly on a
 * tree that already contains these ids.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.twofa.R;

public final class TwofaVerifyDialogGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is declared as a plain TextView, so only TextView behaviour is reachable through this
   * field, unlike btnNext, which is a PrimaryButton.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final PrimaryButton btnNext;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private TwofaVerifyDialogGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull PrimaryButton btnNext, @NonNull LinearLayout llGoogle,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSelection, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.llGoogle = llGoogle;
    this.llPhone = llPhone;
    this.llSelection = llSelection;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwofaVerifyDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is then responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaVerifyDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root itself, which is what
    // bind needs. The optional attach happens afterwards through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.twofa_verify_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaVerifyDialogGuideBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_selection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All eight lookups have passed at this point. The cast fails with ClassCastException if the
      // bound view is not a LinearLayout.
      return new TwofaVerifyDialogGuideBinding((LinearLayout) rootView, btnCancel, btnNext,
          llGoogle, llPhone, llSelection, tvTip, tvTitle, viewDivider);
    }
    // id still names the lookup that broke out. For a tree lacking only ll_phone, btn_cancel,
    // btn_next and ll_google succeed and the message names ll_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

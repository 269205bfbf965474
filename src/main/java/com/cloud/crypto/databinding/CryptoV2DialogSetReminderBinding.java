/*
 * Binds the crypto_v2_dialog_set_reminder layout, whose root is a ConstraintLayout, to six named
 * children: cancel and confirm buttons, an email row with its text, a tip and a title. inflate
 * produces the view tree, and bind resolves each id against it once, so later code reads fields
 * instead of searching the hierarchy. A missing child stops bind with an exception that names it,
 * so no holder is built with a null field.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoV2DialogSetReminderBinding implements ViewBinding {
  /**
   * getRoot returns this same ConstraintLayout type, so callers can use constraint-specific
   * methods without a cast. bind's cast fails if the layout root has another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnCancel;

  /**
   * Only the id tells this apart from btnCancel. Both are NuiButtons, so the constructor's
   * argument order is what keeps them from being swapped.
   */
  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private CryptoV2DialogSetReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnCancel, @NonNull NuiButton btnConfirm, @NonNull LinearLayout llEmail,
      @NonNull TextView tvEmail, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llEmail = llEmail;
    this.tvEmail = tvEmail;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root
    // keeps none until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView below does any attaching, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.crypto_v2_dialog_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2DialogSetReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run in this order: cancel, confirm, email row, email text, tip, title. For example,
    // with ll_email absent the break leaves id at R.id.ll_email, and tv_email, tv_tip and tv_title
    // are never queried.
    missingId: {
      id = R.id.btn_cancel;
      NuiButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      // This runs only when all six views were found. The root is cast to ConstraintLayout here,
      // not when the fields are declared.
      return new CryptoV2DialogSetReminderBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          llEmail, tvEmail, tvTip, tvTitle);
    }
    // This is reached only through a break, with id holding the id that failed, and the name is
    // resolved from that id through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

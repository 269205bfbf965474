/*
 * Inflates wallet_dialog_auto_sub_notice or binds an existing copy of it, giving typed access to a
 * close image, a consent checkbox, a confirm button and a second consent text. bind looks the four
 * views up in a fixed order inside a labeled block and builds the holder only when every one is
 * found. The root must be a LinearLayout.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletDialogAutoSubNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final NuiImgCheckBox ivConsent;

  @NonNull
  public final NuiButton tvConfirm;

  @NonNull
  public final TextView tvConsent2;

  private WalletDialogAutoSubNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull NuiImgCheckBox ivConsent,
      @NonNull NuiButton tvConfirm, @NonNull TextView tvConsent2) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivConsent = ivConsent;
    this.tvConfirm = tvConfirm;
    this.tvConsent2 = tvConsent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static WalletDialogAutoSubNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogAutoSubNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_dialog_auto_sub_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogAutoSubNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_close_dialog is found but iv_consent is not, the break leaves id set to
    // R.id.iv_consent, the button and text are never searched, and the message names iv_consent.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_consent;
      NuiImgCheckBox ivConsent = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ivConsent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      NuiButton tvConfirm = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_consent2;
      TextView tvConsent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsent2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when all four children were found.
      return new WalletDialogAutoSubNoticeBinding((LinearLayout) rootView, ivCloseDialog, ivConsent,
          tvConfirm, tvConsent2);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

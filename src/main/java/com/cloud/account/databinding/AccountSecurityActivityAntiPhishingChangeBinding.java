/*
 * Binds the four required children of a LinearLayout-rooted layout: a submit button, an input, a
 * title bar and a text view. inflate builds the tree from R.layout.B and hands it to bind. bind
 * resolves each id in turn and stops at the first one that is missing.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.EasyInput;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public final class AccountSecurityActivityAntiPhishingChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnSubmit;

  @NonNull
  public final EasyInput etNewCode;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvOldCode;

  /**
   * Only bind calls this, and only once all four lookups have returned views.
   */
  private AccountSecurityActivityAntiPhishingChangeBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSubmit, @NonNull EasyInput etNewCode, @NonNull TitleBar titlebar,
      @NonNull TextView tvOldCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewCode = etNewCode;
    this.titlebar = titlebar;
    this.tvOldCode = tvOldCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's LayoutParams; attaching is done
    // by the branch below.
    View root = inflater.inflate(R.layout.B, parent, false);
    // This branch needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingChangeBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if both R.id.n0 and R.id.U0 are absent, the
      // message names R.id.n0.
      id = R.id.n0;
      PrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.U0;
      EasyInput etNewCode = ViewBindings.findChildViewById(rootView, id);
      if (etNewCode == null) {
        break missingId;
      }

      // R.id.K2 is also used in AccountListActivityBinding, but each bind searches only under its
      // own root, so the same id in two layouts does not clash even with different title bar
      // classes.
      id = R.id.K2;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView tvOldCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCode == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a root of another type is detected
      // only at this point.
      return new AccountSecurityActivityAntiPhishingChangeBinding((LinearLayout) rootView,
          btnSubmit, etNewCode, titlebar, tvOldCode);
    }
    // The id left by the break is turned into its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

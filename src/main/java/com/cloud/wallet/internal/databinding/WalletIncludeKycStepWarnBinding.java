/*
 * Binds the wallet_include_kyc_step_warn layout: a ConstraintLayout root holding a required
 * LinearLayout and a required TextView. inflate builds the view tree and defers to bind. bind
 * looks up the two children in order, then builds the object.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletIncludeKycStepWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnlyTips;

  @NonNull
  public final TextView tvTips1;

  private WalletIncludeKycStepWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnlyTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.lnlyTips = lnlyTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeKycStepWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeKycStepWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching waits until after inflation, so root is
    // the layout's own root view.
    View root = inflater.inflate(R.layout.wallet_include_kyc_step_warn, parent, false);
    // True needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeKycStepWarnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If lnly_tips is missing, tv_tips1 is never searched, and the message names lnly_tips.
    missingId: {
      id = R.id.lnly_tips;
      LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new WalletIncludeKycStepWarnBinding((ConstraintLayout) rootView, lnlyTips, tvTips1);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

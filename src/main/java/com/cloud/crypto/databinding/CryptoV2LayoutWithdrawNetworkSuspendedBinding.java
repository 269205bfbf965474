/*
 * Binds the suspended-network panel, a LinearLayout with a reminder button and an action text
 * view, through the same inflate-then-bind path as the other bindings here. bind looks up both
 * views and throws a NullPointerException naming the first absent one;
 * CryptoV2LayoutWithdrawContentBinding.bind calls it on the panel found inside the withdraw form.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class CryptoV2LayoutWithdrawNetworkSuspendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnSetReminder;

  @NonNull
  public final TextView tvSuspendedAction;

  private CryptoV2LayoutWithdrawNetworkSuspendedBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnSetReminder, @NonNull TextView tvSuspendedAction) {
    this.rootView = rootView;
    this.btnSetReminder = btnSetReminder;
    this.tvSuspendedAction = tvSuspendedAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2LayoutWithdrawNetworkSuspendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutWithdrawNetworkSuspendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the panel root rather than parent; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.crypto_v2_layout_withdraw_network_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2LayoutWithdrawNetworkSuspendedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // btn_set_reminder is checked first, so if both views are absent the error names only it.
      id = R.id.btn_set_reminder;
      NuiButton btnSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSetReminder == null) {
        break missingId;
      }

      id = R.id.tv_suspended_action;
      TextView tvSuspendedAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendedAction == null) {
        break missingId;
      }

      // The cast needs the panel root to be a LinearLayout; when called from the withdraw form
      // this is the view found under layout_network_suspended.
      return new CryptoV2LayoutWithdrawNetworkSuspendedBinding((LinearLayout) rootView,
          btnSetReminder, tvSuspendedAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

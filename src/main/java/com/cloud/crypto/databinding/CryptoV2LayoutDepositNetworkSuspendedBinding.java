/*
 * Binds the network suspended layout, a LinearLayout root holding one required TextView. inflate
 * loads the resource and then calls bind. The deposit content binding also calls bind directly on
 * the view it includes. bind returns an instance only if that one child is found, and otherwise
 * throws with its id.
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

public final class CryptoV2LayoutDepositNetworkSuspendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuspendedAction;

  private CryptoV2LayoutDepositNetworkSuspendedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuspendedAction) {
    this.rootView = rootView;
    this.tvSuspendedAction = tvSuspendedAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2LayoutDepositNetworkSuspendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutDepositNetworkSuspendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_v2_layout_deposit_network_suspended, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2LayoutDepositNetworkSuspendedBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below, with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.tv_suspended_action;
      TextView tvSuspendedAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendedAction == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new CryptoV2LayoutDepositNetworkSuspendedBinding((LinearLayout) rootView,
          tvSuspendedAction);
    }
    // With only one lookup, id here is always tv_suspended_action, rendered as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

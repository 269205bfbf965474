/*
 * Binds one deposit-network list row, a ConstraintLayout root with text views for the minimum
 * deposit, the network and a tag, created via inflate or attached to an existing row via bind.
 * bind takes the root as clRoot without a lookup, then finds the three text views in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoV2ListItemDepositNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView and as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvMinDeposit;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkTag;

  private CryptoV2ListItemDepositNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvMinDeposit,
      @NonNull TextView tvNetwork, @NonNull TextView tvNetworkTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvMinDeposit = tvMinDeposit;
    this.tvNetwork = tvNetwork;
    this.tvNetworkTag = tvNetworkTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2ListItemDepositNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ListItemDepositNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.crypto_v2_list_item_deposit_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2ListItemDepositNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // The root needs no lookup, so it can never be the reported missing view; a root that is not
      // a ConstraintLayout fails here with a ClassCastException before any text view is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Checks run tv_min_deposit, tv_network, tv_network_tag; if only tv_network is absent, the
      // message names tv_network.
      id = R.id.tv_min_deposit;
      TextView tvMinDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDeposit == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_tag;
      TextView tvNetworkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTag == null) {
        break missingId;
      }

      return new CryptoV2ListItemDepositNetworkBinding((ConstraintLayout) rootView, clRoot,
          tvMinDeposit, tvNetwork, tvNetworkTag);
    }
    // Only a break reaches here, with id holding the first absent ID, which getResourceName turns
    // into its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

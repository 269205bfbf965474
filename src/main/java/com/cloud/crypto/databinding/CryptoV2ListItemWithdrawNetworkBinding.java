/*
 * Binds one withdraw-network list row, a ConstraintLayout root with text views for the fee, the
 * network and a tag. bind takes the root as clRoot, then looks up tv_fee, tv_network and
 * tv_network_tag in that order, throwing a NullPointerException that names the first absent ID.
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

public final class CryptoV2ListItemWithdrawNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView and as getRoot's result.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkTag;

  private CryptoV2ListItemWithdrawNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvFee, @NonNull TextView tvNetwork,
      @NonNull TextView tvNetworkTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvFee = tvFee;
    this.tvNetwork = tvNetwork;
    this.tvNetworkTag = tvNetworkTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2ListItemWithdrawNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ListItemWithdrawNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root rather than parent; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.crypto_v2_list_item_withdraw_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2ListItemWithdrawNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout gives a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // If tv_fee and tv_network are present but tv_network_tag is absent, the first two checks
      // pass and the message names tv_network_tag.
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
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

      return new CryptoV2ListItemWithdrawNetworkBinding((ConstraintLayout) rootView, clRoot, tvFee,
          tvNetwork, tvNetworkTag);
    }
    // Only a break reaches here; getResourceName expands the failing id to its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

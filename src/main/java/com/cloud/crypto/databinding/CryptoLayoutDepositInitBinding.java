/*
 * Gives typed access to the six views of the crypto_layout_deposit_init layout under a
 * ConstraintLayout root: two image views, three text views and a plain View. The inflate methods
 * inflate the layout, add it to a parent only on request, and pass the root to bind, which may
 * also be called directly on an existing view. bind checks each child in a fixed order and throws
 * on the first absent ID, so a returned binding never holds a null view.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.crypto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoLayoutDepositInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyNetworkSwitch;

  @NonNull
  public final TextView tvChooseNetwork;

  @NonNull
  public final TextView tvChooseNetworkTip;

  @NonNull
  public final TextView tvEmptyNetworkLabel;

  /**
   * Typed as a plain View, so any view class declared for view_empty_divider is accepted.
   */
  @NonNull
  public final View viewEmptyDivider;

  /**
   * Private, so the only way to get an instance is through bind once every view is found.
   */
  private CryptoLayoutDepositInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEmptyNetworkSwitch,
      @NonNull TextView tvChooseNetwork, @NonNull TextView tvChooseNetworkTip,
      @NonNull TextView tvEmptyNetworkLabel, @NonNull View viewEmptyDivider) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivEmptyNetworkSwitch = ivEmptyNetworkSwitch;
    this.tvChooseNetwork = tvChooseNetwork;
    this.tvChooseNetworkTip = tvChooseNetworkTip;
    this.tvEmptyNetworkLabel = tvEmptyNetworkLabel;
    this.viewEmptyDivider = viewEmptyDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static CryptoLayoutDepositInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoLayoutDepositInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root is returned; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.crypto_layout_deposit_init, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoLayoutDepositInitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in this order; the first null breaks out with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_network_switch;
      ImageView ivEmptyNetworkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNetworkSwitch == null) {
        break missingId;
      }

      // Reached only if both image views were found; a missing iv_empty is reported even when
      // later views are also absent.
      id = R.id.tv_choose_network;
      TextView tvChooseNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNetwork == null) {
        break missingId;
      }

      id = R.id.tv_choose_network_tip;
      TextView tvChooseNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNetworkTip == null) {
        break missingId;
      }

      id = R.id.tv_empty_network_label;
      TextView tvEmptyNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNetworkLabel == null) {
        break missingId;
      }

      id = R.id.view_empty_divider;
      View viewEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CryptoLayoutDepositInitBinding((ConstraintLayout) rootView, ivEmpty,
          ivEmptyNetworkSwitch, tvChooseNetwork, tvChooseNetworkTip, tvEmptyNetworkLabel,
          viewEmptyDivider);
    }
    // Example: if only tv_empty_network_label is absent, the fifth lookup breaks out and the
    // message ends with that view's resource name, of the form package:id/tv_empty_network_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an address summary layout rooted in a ConstraintLayout, holding four text views and one
 * coin image. inflate creates account_security_layout_edit_address, and bind finds the five
 * children by ID and stores them in a final instance. It uses the same R.id constants as the
 * withdraw-address item binding, so both expose matching address, asset, coin, label and network
 * fields.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityLayoutEditAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout only after every lookup succeeds.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView address;

  public final AppCompatTextView addressAsset;

  public final AppCompatImageView addressCoin;

  public final AppCompatTextView addressLabel;

  public final AppCompatTextView addressNetwork;

  private AccountSecurityLayoutEditAddressBinding(ConstraintLayout rootView,
      AppCompatTextView address, AppCompatTextView addressAsset,
      AppCompatImageView addressCoin, AppCompatTextView addressLabel,
      AppCompatTextView addressNetwork) {
    this.rootView = rootView;
    this.address = address;
    this.addressAsset = addressAsset;
    this.addressCoin = addressCoin;
    this.addressLabel = addressLabel;
    this.addressNetwork = addressNetwork;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityLayoutEditAddressBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  public static AccountSecurityLayoutEditAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens by hand below; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.account_security_layout_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSecurityLayoutEditAddressBinding bind(View rootView) {
    int id;
    // Lookups run address, asset, coin, label, network; the first absent one stops the search and
    // is the one reported.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_asset;
      AppCompatTextView addressAsset = ViewBindings.findChildViewById(rootView, id);
      if (addressAsset == null) {
        break missingId;
      }

      // The only image lookup; a view with this ID that is not an AppCompatImageView fails the
      // implicit cast with ClassCastException.
      id = R.id.address_coin;
      AppCompatImageView addressCoin = ViewBindings.findChildViewById(rootView, id);
      if (addressCoin == null) {
        break missingId;
      }

      id = R.id.address_label;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_network;
      AppCompatTextView addressNetwork = ViewBindings.findChildViewById(rootView, id);
      if (addressNetwork == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here, after all five children were found.
      return new AccountSecurityLayoutEditAddressBinding((ConstraintLayout) rootView, address,
          addressAsset, addressCoin, addressLabel, addressNetwork);
    }
    // id still holds the ID whose lookup returned null, which gives the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

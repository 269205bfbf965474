/*
 * Binds a withdraw-address list item, whose root is a LinearLayout, to nine typed child fields.
 * inflate creates account_security_item_withdraw_address, and bind looks up each child by ID in
 * field order before building the immutable binding. Text fields hold the address, asset, label
 * and network views; image fields hold the check, coin, edit and whitelist flag views. Any absent
 * ID makes bind throw, so a returned binding has no null field.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityItemWithdrawAddressBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; itemAddressRoot is a separate field found by ID under
   * it.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView address;

  public final AppCompatTextView addressAsset;

  public final AppCompatImageView addressCheck;

  public final AppCompatImageView addressCoin;

  public final AppCompatImageView addressEdit;

  public final AppCompatTextView addressLabel;

  public final AppCompatTextView addressNetwork;

  public final AppCompatImageView addressWhitelistFlag;

  /**
   * Found by ID under the root, unlike rootView itself, so it is not simply the root cast to
   * another type.
   */
  public final ConstraintLayout itemAddressRoot;

  private AccountSecurityItemWithdrawAddressBinding(LinearLayout rootView,
      AppCompatTextView address, AppCompatTextView addressAsset,
      AppCompatImageView addressCheck, AppCompatImageView addressCoin,
      AppCompatImageView addressEdit, AppCompatTextView addressLabel,
      AppCompatTextView addressNetwork, AppCompatImageView addressWhitelistFlag,
      ConstraintLayout itemAddressRoot) {
    this.rootView = rootView;
    this.address = address;
    this.addressAsset = addressAsset;
    this.addressCheck = addressCheck;
    this.addressCoin = addressCoin;
    this.addressEdit = addressEdit;
    this.addressLabel = addressLabel;
    this.addressNetwork = addressNetwork;
    this.addressWhitelistFlag = addressWhitelistFlag;
    this.itemAddressRoot = itemAddressRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSecurityItemWithdrawAddressBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static AccountSecurityItemWithdrawAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params because attach is false; adding happens below when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.account_security_item_withdraw_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSecurityItemWithdrawAddressBinding bind(View rootView) {
    int id;
    // Runs nine lookups in order, mapping snake_case IDs to camelCase fields; for example,
    // R.id.address_whitelist_flag fills addressWhitelistFlag.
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

      id = R.id.address_check;
      AppCompatImageView addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.address_coin;
      AppCompatImageView addressCoin = ViewBindings.findChildViewById(rootView, id);
      if (addressCoin == null) {
        break missingId;
      }

      id = R.id.address_edit;
      AppCompatImageView addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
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

      id = R.id.address_whitelist_flag;
      // If this is the first lookup to return null, id stays R.id.address_whitelist_flag and
      // item_address_root is never searched.
      AppCompatImageView addressWhitelistFlag = ViewBindings.findChildViewById(rootView, id);
      if (addressWhitelistFlag == null) {
        break missingId;
      }

      id = R.id.item_address_root;
      ConstraintLayout itemAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine views were found.
      return new AccountSecurityItemWithdrawAddressBinding((LinearLayout) rootView, address,
          addressAsset, addressCheck, addressCoin, addressEdit, addressLabel, addressNetwork,
          addressWhitelistFlag, itemAddressRoot);
    }
    // Only reached through break; the message names the resource of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

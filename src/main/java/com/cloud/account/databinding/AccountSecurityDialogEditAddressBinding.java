/*
 * Wraps the edit-address dialog layout, giving direct typed access to its eleven required child
 * views. These include the address, asset, label and network texts, the coin icon, the delete and
 * whitelist-confirm buttons, and the dialog's close icon, icon, title and content container.
 * inflate builds the tree from R.layout.account_security_dialog_edit_address and delegates to
 * bind. bind checks each id in order and constructs the binding only when all are present. The
 * root is a ConstraintLayout, and editAddressDialogContent is a second ConstraintLayout found
 * beneath it.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityDialogEditAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView address;

  public final AppCompatTextView addressAsset;

  public final AppCompatImageView addressCoin;

  public final AppCompatTextView addressDeleteButton;

  public final AppCompatTextView addressLabel;

  public final AppCompatTextView addressNetwork;

  public final AppCompatTextView addressWhitelistConfirmButton;

  public final AppCompatImageView editAddressDialogCloseIcon;

  public final ConstraintLayout editAddressDialogContent;

  public final AppCompatImageView editAddressDialogIcon;

  /**
   * Typed as a plain TextView, unlike the other text fields, so AppCompat-specific methods are not
   * available on it without a cast.
   */
  public final TextView editAddressDialogTitle;

  private AccountSecurityDialogEditAddressBinding(ConstraintLayout rootView,
      AppCompatTextView address, AppCompatTextView addressAsset,
      AppCompatImageView addressCoin, AppCompatTextView addressDeleteButton,
      AppCompatTextView addressLabel, AppCompatTextView addressNetwork,
      AppCompatTextView addressWhitelistConfirmButton,
      AppCompatImageView editAddressDialogCloseIcon,
      ConstraintLayout editAddressDialogContent,
      AppCompatImageView editAddressDialogIcon, TextView editAddressDialogTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressAsset = addressAsset;
    this.addressCoin = addressCoin;
    this.addressDeleteButton = addressDeleteButton;
    this.addressLabel = addressLabel;
    this.addressNetwork = addressNetwork;
    this.addressWhitelistConfirmButton = addressWhitelistConfirmButton;
    this.editAddressDialogCloseIcon = editAddressDialogCloseIcon;
    this.editAddressDialogContent = editAddressDialogContent;
    this.editAddressDialogIcon = editAddressDialogIcon;
    this.editAddressDialogTitle = editAddressDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the root's XML layout parameters are not applied because the inflater
   * has no container to build them from.
   */
  public static AccountSecurityDialogEditAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSecurityDialogEditAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false; attaching is done by addView below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.account_security_dialog_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing id in declaration order; once a lookup returns null, the later
   * lookups are skipped.
   */
  public static AccountSecurityDialogEditAddressBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so the value left in id after a break is exactly
      // the missing view's id. For example, it is R.id.address_coin if the first two lookups
      // succeed and the third returns null.
      id = R.id.address;
      AppCompatTextView address = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_asset;
      AppCompatTextView addressAsset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressAsset == null) {
        break missingId;
      }

      id = R.id.address_coin;
      AppCompatImageView addressCoin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressCoin == null) {
        break missingId;
      }

      id = R.id.address_delete_button;
      AppCompatTextView addressDeleteButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressDeleteButton == null) {
        break missingId;
      }

      id = R.id.address_label;
      AppCompatTextView addressLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_network;
      AppCompatTextView addressNetwork = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressNetwork == null) {
        break missingId;
      }

      id = R.id.address_whitelist_confirm_button;
      AppCompatTextView addressWhitelistConfirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressWhitelistConfirmButton == null) {
        break missingId;
      }

      id = R.id.edit_address_dialog_close_icon;
      AppCompatImageView editAddressDialogCloseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.edit_address_dialog_content;
      ConstraintLayout editAddressDialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogContent == null) {
        break missingId;
      }

      id = R.id.edit_address_dialog_icon;
      AppCompatImageView editAddressDialogIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogIcon == null) {
        break missingId;
      }

      id = R.id.edit_address_dialog_title;
      TextView editAddressDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editAddressDialogTitle == null) {
        break missingId;
      }

      // All eleven views were found; casting rootView requires the layout root to be a
      // ConstraintLayout.
      return new AccountSecurityDialogEditAddressBinding((ConstraintLayout) rootView, address,
          addressAsset, addressCoin, addressDeleteButton, addressLabel, addressNetwork,
          addressWhitelistConfirmButton, editAddressDialogCloseIcon, editAddressDialogContent,
          editAddressDialogIcon, editAddressDialogTitle);
    }
    // Converts the id left by the break into its resource name for the error message, so the
    // binding is never returned partially filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

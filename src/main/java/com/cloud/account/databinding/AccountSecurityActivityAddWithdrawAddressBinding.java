/*
 * Gives typed access to a LinearLayout-rooted layout with seventeen public view fields. One of
 * them, addAddressRoot, is the root itself and needs no lookup. The other sixteen are found by id
 * in bind, which the inflate overloads reach after inflating R.layout.A. A failed lookup stops
 * bind at the first missing id and throws, so an instance exists only when every view was found
 * with the declared type.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public final class AccountSecurityActivityAddWithdrawAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout addAddressRoot;

  @NonNull
  public final LinearLayout assetContainer;

  @NonNull
  public final AppCompatEditText inputAddress;

  @NonNull
  public final AppCompatEditText inputMemo;

  @NonNull
  public final AppCompatEditText inputWalletLabel;

  @NonNull
  public final AppCompatImageView ivAsset;

  @NonNull
  public final AppCompatImageView joinWhitelistCheck;

  @NonNull
  public final LinearLayout joinWhitelistContainer;

  @NonNull
  public final AppCompatImageView joinWhitelistTip;

  @NonNull
  public final LinearLayout memoContainer;

  @NonNull
  public final LinearLayout networkContainer;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final AppCompatImageView scanAddress;

  @NonNull
  public final AppCompatImageView scanMemo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAssetName;

  @NonNull
  public final AppCompatTextView tvNetwork;

  /**
   * Reached only from bind, after every lookup has succeeded, so each argument is non-null by
   * then.
   */
  private AccountSecurityActivityAddWithdrawAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAddressRoot, @NonNull LinearLayout assetContainer,
      @NonNull AppCompatEditText inputAddress, @NonNull AppCompatEditText inputMemo,
      @NonNull AppCompatEditText inputWalletLabel, @NonNull AppCompatImageView ivAsset,
      @NonNull AppCompatImageView joinWhitelistCheck,
      @NonNull LinearLayout joinWhitelistContainer, @NonNull AppCompatImageView joinWhitelistTip,
      @NonNull LinearLayout memoContainer, @NonNull LinearLayout networkContainer,
      @NonNull AppCompatTextView saveButton, @NonNull AppCompatImageView scanAddress,
      @NonNull AppCompatImageView scanMemo, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAssetName, @NonNull AppCompatTextView tvNetwork) {
    this.rootView = rootView;
    this.addAddressRoot = addAddressRoot;
    this.assetContainer = assetContainer;
    this.inputAddress = inputAddress;
    this.inputMemo = inputMemo;
    this.inputWalletLabel = inputWalletLabel;
    this.ivAsset = ivAsset;
    this.joinWhitelistCheck = joinWhitelistCheck;
    this.joinWhitelistContainer = joinWhitelistContainer;
    this.joinWhitelistTip = joinWhitelistTip;
    this.memoContainer = memoContainer;
    this.networkContainer = networkContainer;
    this.saveButton = saveButton;
    this.scanAddress = scanAddress;
    this.scanMemo = scanMemo;
    this.titleBar = titleBar;
    this.tvAssetName = tvAssetName;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that the constructor stored; it is the same object as addAddressRoot.
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityAddWithdrawAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, and with no parent its root layout_ attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityAddWithdrawAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // done separately so that it follows the caller's flag.
    View root = inflater.inflate(R.layout.A, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityActivityAddWithdrawAddressBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Every failing lookup breaks out of this block with id still set to the view that was not
    // found; falling past the block is the only way to reach the throw below.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout addAddressRoot = (LinearLayout) rootView;

      id = R.id.V;
      // The result type is inferred from the variable, so a view with this id that is not a
      // LinearLayout fails the implicit cast here.
      LinearLayout assetContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetContainer == null) {
        break missingId;
      }

      id = R.id.Y0;
      AppCompatEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.c1;
      AppCompatEditText inputMemo = ViewBindings.findChildViewById(rootView, id);
      if (inputMemo == null) {
        break missingId;
      }

      id = R.id.h1;
      AppCompatEditText inputWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputWalletLabel == null) {
        break missingId;
      }

      id = R.id.m1;
      AppCompatImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset == null) {
        break missingId;
      }

      id = R.id.A1;
      AppCompatImageView joinWhitelistCheck = ViewBindings.findChildViewById(rootView, id);
      if (joinWhitelistCheck == null) {
        break missingId;
      }

      id = R.id.B1;
      LinearLayout joinWhitelistContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinWhitelistContainer == null) {
        break missingId;
      }

      id = R.id.C1;
      AppCompatImageView joinWhitelistTip = ViewBindings.findChildViewById(rootView, id);
      if (joinWhitelistTip == null) {
        break missingId;
      }

      id = R.id.O1;
      LinearLayout memoContainer = ViewBindings.findChildViewById(rootView, id);
      if (memoContainer == null) {
        break missingId;
      }

      id = R.id.Y1;
      LinearLayout networkContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkContainer == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatTextView or a subclass of it, even though it is
      // stored as saveButton.
      id = R.id.n2;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.o2;
      AppCompatImageView scanAddress = ViewBindings.findChildViewById(rootView, id);
      if (scanAddress == null) {
        break missingId;
      }

      id = R.id.p2;
      AppCompatImageView scanMemo = ViewBindings.findChildViewById(rootView, id);
      if (scanMemo == null) {
        break missingId;
      }

      id = R.id.J2;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.M2;
      AppCompatTextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.n3;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as addAddressRoot, so both
      // fields always hold the same view.
      return new AccountSecurityActivityAddWithdrawAddressBinding((LinearLayout) rootView,
          addAddressRoot, assetContainer, inputAddress, inputMemo, inputWalletLabel, ivAsset,
          joinWhitelistCheck, joinWhitelistContainer, joinWhitelistTip, memoContainer,
          networkContainer, saveButton, scanAddress, scanMemo, titleBar, tvAssetName, tvNetwork);
    }
    // The numeric id is turned into its resource name only on this failure path, so the successful
    // path does not pay for a Resources lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Even when several views are absent, only the first one in lookup order appears in the
    // exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

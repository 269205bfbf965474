/*
 * Binds the network info layout, a ConstraintLayout whose fifteen required children are held as
 * final fields. A binding is created by inflate, which loads the layout resource and then calls
 * bind, or by calling bind directly on an existing tree. The deposit content binding calls this
 * bind on the view it includes, so an id missing here surfaces through that caller's bind. The
 * lookups run in a fixed order, and the first child that cannot be found stops the process with an
 * exception naming its id. The class holds only view references.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoV2LayoutDepositContentNetworkInfoBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a ConstraintLayout, which bind requires the supplied view
   * to be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group whose visibility is applied to each view the layout assigns to it, so those views change
   * together through this one reference.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final Group groupNetworkSpecialTip;

  @NonNull
  public final AppCompatImageView ivAddressCopy;

  @NonNull
  public final AppCompatImageView ivMemoCopy;

  @NonNull
  public final AppCompatImageView ivNetworkSwitch;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvMemoLabel;

  @NonNull
  public final TextView tvMemoValue;

  @NonNull
  public final TextView tvNetworkLabel;

  @NonNull
  public final TextView tvNetworkSpecialTip;

  @NonNull
  public final TextView tvNetworkSpecialTipPrefix;

  @NonNull
  public final TextView tvNetworkValue;

  /**
   * Typed as plain View, because only a view with this id is required and no subclass API is used.
   */
  @NonNull
  public final View viewDividerAddress;

  @NonNull
  public final View viewDividerMemo;

  /**
   * Only bind calls this constructor, after it has confirmed that every view exists.
   */
  private CryptoV2LayoutDepositContentNetworkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMemo, @NonNull Group groupNetworkSpecialTip,
      @NonNull AppCompatImageView ivAddressCopy, @NonNull AppCompatImageView ivMemoCopy,
      @NonNull AppCompatImageView ivNetworkSwitch, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressValue, @NonNull TextView tvMemoLabel,
      @NonNull TextView tvMemoValue, @NonNull TextView tvNetworkLabel,
      @NonNull TextView tvNetworkSpecialTip, @NonNull TextView tvNetworkSpecialTipPrefix,
      @NonNull TextView tvNetworkValue, @NonNull View viewDividerAddress,
      @NonNull View viewDividerMemo) {
    this.rootView = rootView;
    this.groupMemo = groupMemo;
    this.groupNetworkSpecialTip = groupNetworkSpecialTip;
    this.ivAddressCopy = ivAddressCopy;
    this.ivMemoCopy = ivMemoCopy;
    this.ivNetworkSwitch = ivNetworkSwitch;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvMemoLabel = tvMemoLabel;
    this.tvMemoValue = tvMemoValue;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvNetworkSpecialTip = tvNetworkSpecialTip;
    this.tvNetworkSpecialTipPrefix = tvNetworkSpecialTipPrefix;
    this.tvNetworkValue = tvNetworkValue;
    this.viewDividerAddress = viewDividerAddress;
    this.viewDividerMemo = viewDividerMemo;
  }

  /**
   * The narrowed return type spares callers a cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which drops the root's layout attributes and leaves the caller to
   * attach the result.
   */
  @NonNull
  public static CryptoV2LayoutDepositContentNetworkInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutDepositContentNetworkInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false still lets the inflater build layout params
    // from it, and defers adding the view to the next step.
    View root = inflater.inflate(R.layout.crypto_v2_layout_deposit_content_network_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failure here leaves the view already inside
    // parent.
    return bind(root);
  }

  /**
   * Usable on any existing tree, including one nested in a larger layout, provided every required
   * id is found under rootView.
   */
  @NonNull
  public static CryptoV2LayoutDepositContentNetworkInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.group_memo;
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.group_network_special_tip;
      Group groupNetworkSpecialTip = ViewBindings.findChildViewById(rootView, id);
      if (groupNetworkSpecialTip == null) {
        break missingId;
      }

      id = R.id.iv_address_copy;
      AppCompatImageView ivAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = R.id.iv_memo_copy;
      AppCompatImageView ivMemoCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivMemoCopy == null) {
        break missingId;
      }

      id = R.id.iv_network_switch;
      AppCompatImageView ivNetworkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkSwitch == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_memo_label;
      TextView tvMemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoLabel == null) {
        break missingId;
      }

      id = R.id.tv_memo_value;
      TextView tvMemoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoValue == null) {
        break missingId;
      }

      id = R.id.tv_network_label;
      TextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tv_network_special_tip;
      TextView tvNetworkSpecialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSpecialTip == null) {
        break missingId;
      }

      id = R.id.tv_network_special_tip_prefix;
      TextView tvNetworkSpecialTipPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSpecialTipPrefix == null) {
        break missingId;
      }

      id = R.id.tv_network_value;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.view_divider_address;
      // Looked up like the other children even though it is a bare View; its absence fails bind
      // just the same.
      View viewDividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAddress == null) {
        break missingId;
      }

      id = R.id.view_divider_memo;
      View viewDividerMemo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMemo == null) {
        break missingId;
      }

      // All fifteen children are non-null by this point. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CryptoV2LayoutDepositContentNetworkInfoBinding((ConstraintLayout) rootView,
          groupMemo, groupNetworkSpecialTip, ivAddressCopy, ivMemoCopy, ivNetworkSwitch,
          tvAddressLabel, tvAddressValue, tvMemoLabel, tvMemoValue, tvNetworkLabel,
          tvNetworkSpecialTip, tvNetworkSpecialTipPrefix, tvNetworkValue, viewDividerAddress,
          viewDividerMemo);
    }
    // id still holds the value that triggered the break, so the message names the first missing
    // child in lookup order, for example group_memo when none are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the twenty-three views of the crypto_layout_deposit_content layout, whose
 * root is a NestedScrollView. The views cover label and value text pairs, copy, switch and QR
 * image views, two ConstraintLayout Group helpers, a tip container and a divider. Both inflate
 * methods inflate the layout without attaching, optionally add it to a parent and then call bind;
 * bind can also wrap a view inflated elsewhere. bind resolves every child in a fixed order and
 * throws on the first absent ID, so a returned binding holds only non-null views, each set once.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.cloud.crypto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoLayoutDepositContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; as a NestedScrollView it takes a single direct
   * child, so every view below is found inside that child's subtree.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group helper; setting its visibility applies that visibility to each view
   * it references in the layout, not only to itself.
   */
  @NonNull
  public final Group groupLock;

  /**
   * Also a Group, so the same rule holds: changing its visibility changes every view it
   * references.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final ImageView ivAddressCopy;

  @NonNull
  public final ImageView ivMemoCopy;

  @NonNull
  public final ImageView ivNetworkSwitch;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Typed as ConstraintLayout even though its name starts with ll; the layout must declare
   * ll_min_deposit with that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMinDeposit;

  /**
   * A LinearLayout; tvSpecialTip is bound as a separate field and can be updated without going
   * through this container.
   */
  @NonNull
  public final LinearLayout llSpecialTip;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvArrivalLabel;

  @NonNull
  public final TextView tvArrivalValue;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvLockLabel;

  @NonNull
  public final TextView tvLockValue;

  @NonNull
  public final TextView tvMemoLabel;

  @NonNull
  public final TextView tvMemoValue;

  @NonNull
  public final TextView tvMinDepositLabel;

  @NonNull
  public final TextView tvMinDepositValue;

  @NonNull
  public final TextView tvNetworkLabel;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvSpecialTip;

  /**
   * Typed as a plain View, so bind accepts any view class declared for view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after all twenty-three lookups succeed; the argument
   * order here has to line up with the constructor call at the end of bind.
   */
  private CryptoLayoutDepositContentBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupLock, @NonNull Group groupMemo, @NonNull ImageView ivAddressCopy,
      @NonNull ImageView ivMemoCopy, @NonNull ImageView ivNetworkSwitch,
      @NonNull ImageView ivQrcode, @NonNull ConstraintLayout llMinDeposit,
      @NonNull LinearLayout llSpecialTip, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressValue, @NonNull TextView tvArrivalLabel,
      @NonNull TextView tvArrivalValue, @NonNull TextView tvDepositTip,
      @NonNull TextView tvLockLabel, @NonNull TextView tvLockValue, @NonNull TextView tvMemoLabel,
      @NonNull TextView tvMemoValue, @NonNull TextView tvMinDepositLabel,
      @NonNull TextView tvMinDepositValue, @NonNull TextView tvNetworkLabel,
      @NonNull TextView tvNetworkValue, @NonNull TextView tvSpecialTip, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.groupLock = groupLock;
    this.groupMemo = groupMemo;
    this.ivAddressCopy = ivAddressCopy;
    this.ivMemoCopy = ivMemoCopy;
    this.ivNetworkSwitch = ivNetworkSwitch;
    this.ivQrcode = ivQrcode;
    this.llMinDeposit = llMinDeposit;
    this.llSpecialTip = llSpecialTip;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvArrivalLabel = tvArrivalLabel;
    this.tvArrivalValue = tvArrivalValue;
    this.tvDepositTip = tvDepositTip;
    this.tvLockLabel = tvLockLabel;
    this.tvLockValue = tvLockValue;
    this.tvMemoLabel = tvMemoLabel;
    this.tvMemoValue = tvMemoValue;
    this.tvMinDepositLabel = tvMinDepositLabel;
    this.tvMinDepositValue = tvMinDepositValue;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvNetworkValue = tvNetworkValue;
    this.tvSpecialTip = tvSpecialTip;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received.
    return rootView;
  }

  @NonNull
  public static CryptoLayoutDepositContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root has no parent to take layout params from
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoLayoutDepositContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned value stays the layout's root and not the parent; the parent
    // still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.crypto_layout_deposit_content, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoLayoutDepositContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching and the first null breaks out, so the thrown message
    // always names the earliest missing view in this order.
    missingId: {
      id = R.id.group_lock;
      Group groupLock = ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.group_memo;
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.iv_address_copy;
      ImageView ivAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = R.id.iv_memo_copy;
      ImageView ivMemoCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivMemoCopy == null) {
        break missingId;
      }

      id = R.id.iv_network_switch;
      ImageView ivNetworkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkSwitch == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The ID prefix does not match the type: the result is assigned to a ConstraintLayout, so a
      // LinearLayout here would fail with a ClassCastException.
      id = R.id.ll_min_deposit;
      ConstraintLayout llMinDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llMinDeposit == null) {
        break missingId;
      }

      id = R.id.ll_special_tip;
      LinearLayout llSpecialTip = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialTip == null) {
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

      id = R.id.tv_arrival_label;
      TextView tvArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalLabel == null) {
        break missingId;
      }

      id = R.id.tv_arrival_value;
      TextView tvArrivalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalValue == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tip;
      TextView tvDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_label;
      TextView tvLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLabel == null) {
        break missingId;
      }

      id = R.id.tv_lock_value;
      TextView tvLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockValue == null) {
        break missingId;
      }

      id = R.id.tv_memo_label;
      TextView tvMemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoLabel == null) {
        break missingId;
      }

      // Example: if tv_memo_value and tv_min_deposit_value are both absent, the first sixteen
      // lookups succeed, the seventeenth breaks out, and only tv_memo_value is reported.
      id = R.id.tv_memo_value;
      TextView tvMemoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoValue == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_label;
      TextView tvMinDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_value;
      TextView tvMinDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositValue == null) {
        break missingId;
      }

      id = R.id.tv_network_label;
      TextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tv_network_value;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.tv_special_tip;
      TextView tvSpecialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTip == null) {
        break missingId;
      }

      // view_divider is the last lookup, reached only when the twenty-two views before it were all
      // found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView; arguments follow
      // the constructor's parameter order exactly.
      return new CryptoLayoutDepositContentBinding((NestedScrollView) rootView, groupLock,
          groupMemo, ivAddressCopy, ivMemoCopy, ivNetworkSwitch, ivQrcode, llMinDeposit,
          llSpecialTip, tvAddressLabel, tvAddressValue, tvArrivalLabel, tvArrivalValue, tvDepositTip,
          tvLockLabel, tvLockValue, tvMemoLabel, tvMemoValue, tvMinDepositLabel, tvMinDepositValue,
          tvNetworkLabel, tvNetworkValue, tvSpecialTip, viewDivider);
    }
    // getResourceName turns the integer ID into a readable name such as package:id/group_lock for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated withdraw form, a LinearLayout root holding address, amount and memo inputs, a
 * network selector, balance, fee and receive text, a note list, the withdraw button and a nested
 * suspended-network panel, in one object with a typed field per view. Callers either call inflate,
 * which inflates the layout resource and hands its root to bind, or call bind directly on a view
 * tree they already hold. bind looks up each required view by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID, so a returned instance has every field
 * non-null. The suspended panel is bound by delegating to
 * CryptoV2LayoutWithdrawNetworkSuspendedBinding.bind.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.input.NuiInput;
import com.cloud.lib.uikit.input.NuiNumInput;
import com.cloud.lib.uikit.selection.NuiSwitch;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding is a fixed set of the views found at bind time.
 */
public final class CryptoV2LayoutWithdrawContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final Group groupContentNoMemo;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout at once.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final NuiInput inputAddress;

  @NonNull
  public final NuiNumInput inputAmount;

  @NonNull
  public final NuiInput inputMemo;

  @NonNull
  public final AppCompatImageView ivNetworkArrow;

  /**
   * Holds a nested binding rather than a view; its getRoot gives the panel's LinearLayout and its
   * fields give the panel's button and text.
   */
  @NonNull
  public final CryptoV2LayoutWithdrawNetworkSuspendedBinding layoutNetworkSuspended;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final NuiSwitch switchViewMemo;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvMemoLabel;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final TextView tvNetworkFee;

  @NonNull
  public final TextView tvNetworkFeeValue;

  @NonNull
  public final TextView tvNetworkLabel;

  @NonNull
  public final AppCompatTextView tvNetworkStatus;

  @NonNull
  public final TextView tvNetworkTip;

  @NonNull
  public final TextView tvReceiveAmount;

  @NonNull
  public final TextView tvReceiveAmountLabel;

  @NonNull
  public final TextView tvReceiveAsset;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores views that bind has already found; it does no lookups or null checks of its own.
   */
  private CryptoV2LayoutWithdrawContentBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnWithdraw, @NonNull ConstraintLayout clBottom,
      @NonNull Group groupContentNoMemo, @NonNull Group groupMemo, @NonNull NuiInput inputAddress,
      @NonNull NuiNumInput inputAmount, @NonNull NuiInput inputMemo,
      @NonNull AppCompatImageView ivNetworkArrow,
      @NonNull CryptoV2LayoutWithdrawNetworkSuspendedBinding layoutNetworkSuspended,
      @NonNull LinearLayout llNetwork, @NonNull RecyclerView rvNote,
      @NonNull NuiSwitch switchViewMemo, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvMemoLabel,
      @NonNull AppCompatTextView tvNetwork, @NonNull TextView tvNetworkFee,
      @NonNull TextView tvNetworkFeeValue, @NonNull TextView tvNetworkLabel,
      @NonNull AppCompatTextView tvNetworkStatus, @NonNull TextView tvNetworkTip,
      @NonNull TextView tvReceiveAmount, @NonNull TextView tvReceiveAmountLabel,
      @NonNull TextView tvReceiveAsset, @NonNull View viewBottomDivider,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.clBottom = clBottom;
    this.groupContentNoMemo = groupContentNoMemo;
    this.groupMemo = groupMemo;
    this.inputAddress = inputAddress;
    this.inputAmount = inputAmount;
    this.inputMemo = inputMemo;
    this.ivNetworkArrow = ivNetworkArrow;
    this.layoutNetworkSuspended = layoutNetworkSuspended;
    this.llNetwork = llNetwork;
    this.rvNote = rvNote;
    this.switchViewMemo = switchViewMemo;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceValue = tvBalanceValue;
    this.tvMemoLabel = tvMemoLabel;
    this.tvNetwork = tvNetwork;
    this.tvNetworkFee = tvNetworkFee;
    this.tvNetworkFeeValue = tvNetworkFeeValue;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNetworkTip = tvNetworkTip;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveAmountLabel = tvReceiveAmountLabel;
    this.tvReceiveAsset = tvReceiveAsset;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2LayoutWithdrawContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutWithdrawContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when parent is given, because with true
    // LayoutInflater.inflate returns the parent instead of the layout root and bind would get the
    // wrong view; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.crypto_v2_layout_withdraw_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CryptoV2LayoutWithdrawContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      // ViewBindings.findChildViewById looks for the ID among rootView's descendants; lookups run
      // in this order, so if both btn_withdraw and cl_bottom are absent only btn_withdraw is
      // reported.
      NuiButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.group_content_no_memo;
      Group groupContentNoMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupContentNoMemo == null) {
        break missingId;
      }

      id = R.id.group_memo;
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.input_address;
      NuiInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_amount;
      NuiNumInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_memo;
      NuiInput inputMemo = ViewBindings.findChildViewById(rootView, id);
      if (inputMemo == null) {
        break missingId;
      }

      id = R.id.iv_network_arrow;
      AppCompatImageView ivNetworkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkArrow == null) {
        break missingId;
      }

      id = R.id.layout_network_suspended;
      // Fetched as a plain View because its structure belongs to the nested layout; it is checked
      // here and then wrapped by the nested bind.
      View layoutNetworkSuspended = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkSuspended == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming btn_set_reminder or
      // tv_suspended_action if the panel lacks either, and that exception leaves this method
      // before the remaining lookups run.
      CryptoV2LayoutWithdrawNetworkSuspendedBinding binding_layoutNetworkSuspended = CryptoV2LayoutWithdrawNetworkSuspendedBinding.bind(layoutNetworkSuspended);

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.switch_view_memo;
      NuiSwitch switchViewMemo = ViewBindings.findChildViewById(rootView, id);
      if (switchViewMemo == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_memo_label;
      TextView tvMemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoLabel == null) {
        break missingId;
      }

      id = R.id.tv_network;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_network_fee;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      id = R.id.tv_network_fee_value;
      TextView tvNetworkFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_network_label;
      TextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.tv_network_status;
      AppCompatTextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tv_network_tip;
      TextView tvNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTip == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount;
      TextView tvReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount_label;
      TextView tvReceiveAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_asset;
      TextView tvReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAsset == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast of rootView to LinearLayout
      // happens here, after all lookups.
      return new CryptoV2LayoutWithdrawContentBinding((LinearLayout) rootView, btnWithdraw,
          clBottom, groupContentNoMemo, groupMemo, inputAddress, inputAmount, inputMemo,
          ivNetworkArrow, binding_layoutNetworkSuspended, llNetwork, rvNote, switchViewMemo,
          tvBalanceLabel, tvBalanceValue, tvMemoLabel, tvNetwork, tvNetworkFee, tvNetworkFeeValue,
          tvNetworkLabel, tvNetworkStatus, tvNetworkTip, tvReceiveAmount, tvReceiveAmountLabel,
          tvReceiveAsset, viewBottomDivider, viewDivider);
    }
    // Reached only by a break, with id holding the first absent ID; getResourceName gives its full
    // package:type/entry name, so a missing tv_network_fee yields a message ending in
    // ":id/tv_network_fee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout whose root is a FrameLayout. Inside it are a ConstraintLayout channel
 * container, an icon, bank description, support and zero-fee texts, and a plain View named
 * viewSelelcted. inflate inflates the layout detached, optionally adds it to the parent, then
 * calls bind. bind looks up all six children by id in order and throws, naming the first that is
 * absent. Unlike the dialog bindings here, every exposed field is a looked-up child rather than
 * the root itself.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.cloud.fiat.tr.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatListItemDepositChannelBankSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate child looked up by id cl_channel, not the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBankDesc;

  @NonNull
  public final TextView tvBankSupport;

  @NonNull
  public final TextView tvZeroFee;

  /**
   * Held as a plain View, so a view of any class with id view_selelcted satisfies bind.
   */
  @NonNull
  public final View viewSelelcted;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private FiatListItemDepositChannelBankSupportBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChannel, @NonNull ImageView ivIcon, @NonNull TextView tvBankDesc,
      @NonNull TextView tvBankSupport, @NonNull TextView tvZeroFee,
      @NonNull View viewSelelcted) {
    this.rootView = rootView;
    this.clChannel = clChannel;
    this.ivIcon = ivIcon;
    this.tvBankDesc = tvBankDesc;
    this.tvBankSupport = tvBankSupport;
    this.tvZeroFee = tvZeroFee;
    this.viewSelelcted = viewSelelcted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatListItemDepositChannelBankSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the item root comes back unattached. A list adapter would typically
    // use the three-argument overload so the parent can supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatListItemDepositChannelBankSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is this item's root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fiat_list_item_deposit_channel_bank_support, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatListItemDepositChannelBankSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_channel;
      // A view with this id that is not a ConstraintLayout causes a ClassCastException instead of
      // the missing view error.
      ConstraintLayout clChannel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_desc;
      TextView tvBankDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.tv_bank_support;
      TextView tvBankSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankSupport == null) {
        break missingId;
      }

      id = R.id.tv_zero_fee;
      TextView tvZeroFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZeroFee == null) {
        break missingId;
      }

      id = R.id.view_selelcted;
      // No cast is applied, so this lookup fails only when it returns null.
      View viewSelelcted = ViewBindings.findChildViewById(rootView, id);
      if (viewSelelcted == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a FrameLayout.
      return new FiatListItemDepositChannelBankSupportBinding((FrameLayout) rootView, clChannel,
          ivIcon, tvBankDesc, tvBankSupport, tvZeroFee, viewSelelcted);
    }
    // id names the last lookup attempted. For example, if every child except tv_zero_fee is
    // present, the message names tv_zero_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

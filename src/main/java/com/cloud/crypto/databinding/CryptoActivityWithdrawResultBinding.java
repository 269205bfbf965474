/*
 * Binds the withdraw result layout to typed view references. inflate builds
 * R.layout.crypto_activity_withdraw_result and passes its root to bind. bind looks up eleven
 * required children in a fixed order and hands them to the private constructor. The fields cover a
 * button, a memo Group, an icon, a title bar and seven text views. The object stores nothing else
 * and does no lookup after bind.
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
import androidx.constraintlayout.widget.Group;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoActivityWithdrawResultBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the root view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnHistory;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvMemoLabel;

  @NonNull
  public final TextView tvMemoValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; bind has already rejected nulls.
   */
  private CryptoActivityWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnHistory, @NonNull Group groupMemo, @NonNull ImageView ivIcon,
      @NonNull TitleBar titlebar, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressValue, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountValue, @NonNull TextView tvMemoLabel,
      @NonNull TextView tvMemoValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.groupMemo = groupMemo;
    this.ivIcon = ivIcon;
    this.titlebar = titlebar;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvMemoLabel = tvMemoLabel;
    this.tvMemoValue = tvMemoValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns this layout's root rather than parent. When a
    // parent is given, it still supplies layout params.
    View root = inflater.inflate(R.layout.crypto_activity_withdraw_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityWithdrawResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each id assignment comes before its lookup, so the exception names the first missing id in
    // this order, from btn_history first to tv_title last.
    missingId: {
      id = R.id.btn_history;
      PrimaryButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.group_memo;
      // A Group is a View with an id, so it is found the same way as the visible children.
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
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

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is another type.
      return new CryptoActivityWithdrawResultBinding((LinearLayout) rootView, btnHistory, groupMemo,
          ivIcon, titlebar, tvAddressLabel, tvAddressValue, tvAmountLabel, tvAmountValue,
          tvMemoLabel, tvMemoValue, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

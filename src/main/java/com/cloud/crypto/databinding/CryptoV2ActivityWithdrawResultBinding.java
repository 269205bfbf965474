/*
 * Gives typed, non-null access to the twelve named children of the
 * crypto_v2_activity_withdraw_result layout, whose root is a LinearLayout. Control goes from
 * inflate to bind to the private constructor. inflate builds the tree from the resource, and bind
 * looks up each child by id in a fixed order. It then either builds the holder or throws an
 * exception naming the first id it could not find. The holder keeps only references and sets no
 * text or listeners itself.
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
import androidx.constraintlayout.widget.Group;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoV2ActivityWithdrawResultBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is typed LinearLayout because bind casts the given root to that
   * type, so binding any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnHistory;

  /**
   * A ConstraintLayout Group is a View subclass, so findChildViewById returns it like any other
   * child. Changing its visibility affects every view it references.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final AppCompatImageView ivAddressCopy;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final NuiTitleBar titleBar;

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

  private CryptoV2ActivityWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnHistory, @NonNull Group groupMemo,
      @NonNull AppCompatImageView ivAddressCopy, @NonNull AppCompatImageView ivIcon,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressValue, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountValue, @NonNull TextView tvMemoLabel,
      @NonNull TextView tvMemoValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.groupMemo = groupMemo;
    this.ivAddressCopy = ivAddressCopy;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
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
  public static CryptoV2ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The third argument stays false so that addView
    // below is the single place that attaches, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.crypto_v2_activity_withdraw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static CryptoV2ActivityWithdrawResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out of this labelled block and skips the constructor, so the
    // statements after the block run only on failure.
    missingId: {
      id = R.id.btn_history;
      NuiButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.group_memo;
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.iv_address_copy;
      AppCompatImageView ivAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // This is reached only after all twelve lookups succeed. The arguments must follow the
      // constructor's parameter order: several are TextViews, so a swap would still compile but
      // bind the wrong view.
      return new CryptoV2ActivityWithdrawResultBinding((LinearLayout) rootView, btnHistory,
          groupMemo, ivAddressCopy, ivIcon, titleBar, tvAddressLabel, tvAddressValue, tvAmountLabel,
          tvAmountValue, tvMemoLabel, tvMemoValue, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // tv_memo_value gives a message ending in id/tv_memo_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a withdraw confirmation layout whose root is a ConstraintLayout, exposing eighteen child
 * views. These are label and value TextViews for amount, fee, get, iban and receiver, plus a
 * title, cancel and confirm AppCompatTextViews, agree image, container and tip, a note container,
 * and a plain View vLine. inflate inflates the layout detached, optionally attaches it, then calls
 * bind. bind fetches every child by id in field-name order and throws, naming the first one
 * missing. The private constructor is reached only from bind after every lookup succeeds, so each
 * public field is non-null.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.cloud.fiat.tr.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatDialogWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Typed as AppCompatTextView, so the view with id tv_agree_tip must be that class or a subclass.
   * Otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAgreeTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  /**
   * Cancel and confirm are also AppCompatTextView and carry the same cast requirement as
   * tvAgreeTip.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGetLabel;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvIbanLabel;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class with id v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, and only after all eighteen lookups returned
   * non-null.
   */
  private FiatDialogWithdrawConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgree, @NonNull LinearLayout llAgree, @NonNull LinearLayout llNote,
      @NonNull AppCompatTextView tvAgreeTip, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvFee, @NonNull TextView tvFeeLabel,
      @NonNull TextView tvGet, @NonNull TextView tvGetLabel, @NonNull TextView tvIban,
      @NonNull TextView tvIbanLabel, @NonNull TextView tvReceiver, @NonNull TextView tvReceiverLabel,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.llNote = llNote;
    this.tvAgreeTip = tvAgreeTip;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvGet = tvGet;
    this.tvGetLabel = tvGetLabel;
    this.tvIban = tvIban;
    this.tvIbanLabel = tvIbanLabel;
    this.tvReceiver = tvReceiver;
    this.tvReceiverLabel = tvReceiverLabel;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatDialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatDialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the ConstraintLayout itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.fiat_dialog_withdraw_confirm, parent, false);
    if (attachToParent) {
      // Adding to a null parent throws, so callers that pass true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatDialogWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of field name. That order decides which id is reported
    // when several are missing: if both tv_fee and tv_title are absent, the error names tv_fee,
    // because the block exits at the first null.
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.tv_agree_tip;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here,
      // before any null check can report it.
      AppCompatTextView tvAgreeTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTip == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_get_label;
      TextView tvGetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetLabel == null) {
        break missingId;
      }

      id = R.id.tv_iban;
      TextView tvIban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tv_iban_label;
      TextView tvIbanLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIbanLabel == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_label;
      TextView tvReceiverLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is applied, so this lookup can fail only by returning null.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FiatDialogWithdrawConfirmBinding((ConstraintLayout) rootView, ivAgree, llAgree,
          llNote, tvAgreeTip, tvAmount, tvAmountLabel, tvCancel, tvConfirm, tvFee, tvFeeLabel,
          tvGet, tvGetLabel, tvIban, tvIbanLabel, tvReceiver, tvReceiverLabel, tvTitle, vLine);
    }
    // id holds the last id assigned before the break, which is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

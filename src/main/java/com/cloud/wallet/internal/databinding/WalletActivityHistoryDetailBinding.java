/*
 * Gives typed access to the wallet_activity_history_detail layout: a LinearLayout root and 27
 * required child views, mostly TextViews plus LinearLayout containers, an ImageView, a
 * PrimaryButton, a FrameLayout and a TitleBar. inflate() hands the root to bind(), which looks up
 * each child by id, stops at the first one missing and only then builds the object through the
 * private constructor. Every field is final and non-null once built, so code that shows or hides
 * parts of the screen does so by changing these views, never by replacing fields.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.wallet.internal.R;

public final class WalletActivityHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout type is checked only when bind() assigns the looked-up view to a typed local,
   * so a layout that declares another view type at one of these ids fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bankaccountname;

  @NonNull
  public final LinearLayout bankcode;

  @NonNull
  public final LinearLayout bankname;

  /**
   * The layout must declare a PrimaryButton at cancel_btn; a plain Button there makes bind() throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final PrimaryButton cancelBtn;

  @NonNull
  public final LinearLayout fee;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTxid;

  @NonNull
  public final LinearLayout lnlyIban;

  @NonNull
  public final LinearLayout lnlyNetworkFee;

  /**
   * submit_declaration and submit_declaration_text are looked up separately, so both must exist in
   * the layout for bind() to succeed.
   */
  @NonNull
  public final FrameLayout submitDeclaration;

  @NonNull
  public final TextView submitDeclarationText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankaccountname;

  @NonNull
  public final TextView tvBankcode;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNetworkFee;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  /**
   * The name follows the tv_sybmol id used in bind(); changing that id in the layout means
   * changing the lookup as well.
   */
  @NonNull
  public final TextView tvSybmol;

  @NonNull
  public final TextView tvTopAmount;

  @NonNull
  public final TextView tvTxid;

  /**
   * Private, so bind() is the only way to build one, and it passes only views it has already
   * checked for null.
   */
  private WalletActivityHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankaccountname, @NonNull LinearLayout bankcode,
      @NonNull LinearLayout bankname, @NonNull PrimaryButton cancelBtn,
      @NonNull LinearLayout fee, @NonNull ImageView ivStatus, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llTxid, @NonNull LinearLayout lnlyIban,
      @NonNull LinearLayout lnlyNetworkFee, @NonNull FrameLayout submitDeclaration,
      @NonNull TextView submitDeclarationText, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBankaccountname,
      @NonNull TextView tvBankcode, @NonNull TextView tvBankname, @NonNull TextView tvDate,
      @NonNull TextView tvFee, @NonNull TextView tvIban, @NonNull TextView tvMethod,
      @NonNull TextView tvNetworkFee, @NonNull TextView tvOrderId, @NonNull TextView tvStatus,
      @NonNull TextView tvSybmol, @NonNull TextView tvTopAmount, @NonNull TextView tvTxid) {
    this.rootView = rootView;
    this.bankaccountname = bankaccountname;
    this.bankcode = bankcode;
    this.bankname = bankname;
    this.cancelBtn = cancelBtn;
    this.fee = fee;
    this.ivStatus = ivStatus;
    this.llAddress = llAddress;
    this.llTxid = llTxid;
    this.lnlyIban = lnlyIban;
    this.lnlyNetworkFee = lnlyNetworkFee;
    this.submitDeclaration = submitDeclaration;
    this.submitDeclarationText = submitDeclarationText;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBankaccountname = tvBankaccountname;
    this.tvBankcode = tvBankcode;
    this.tvBankname = tvBankname;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvIban = tvIban;
    this.tvMethod = tvMethod;
    this.tvNetworkFee = tvNetworkFee;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvSybmol = tvSybmol;
    this.tvTopAmount = tvTopAmount;
    this.tvTxid = tvTxid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching; addView attaches the root below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_activity_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order listed, and the first null breaks out with id still set to it;
    // e.g. if every view up to tv_date is present but tv_date is not, the exception names tv_date
    // and tv_fee onward are never looked up.
    missingId: {
      id = R.id.bankaccountname;
      LinearLayout bankaccountname = ViewBindings.findChildViewById(rootView, id);
      if (bankaccountname == null) {
        break missingId;
      }

      id = R.id.bankcode;
      LinearLayout bankcode = ViewBindings.findChildViewById(rootView, id);
      if (bankcode == null) {
        break missingId;
      }

      id = R.id.bankname;
      LinearLayout bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      PrimaryButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fee;
      LinearLayout fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_txid;
      LinearLayout llTxid = ViewBindings.findChildViewById(rootView, id);
      if (llTxid == null) {
        break missingId;
      }

      id = R.id.lnly_iban;
      LinearLayout lnlyIban = ViewBindings.findChildViewById(rootView, id);
      if (lnlyIban == null) {
        break missingId;
      }

      id = R.id.lnly_network_fee;
      LinearLayout lnlyNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (lnlyNetworkFee == null) {
        break missingId;
      }

      id = R.id.submit_declaration;
      FrameLayout submitDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (submitDeclaration == null) {
        break missingId;
      }

      id = R.id.submit_declaration_text;
      TextView submitDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (submitDeclarationText == null) {
        break missingId;
      }

      // This screen uses TitleBar from lib.common, unlike the balances screen's NuiTitleBar, so
      // the layout must declare that type at title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bankaccountname;
      TextView tvBankaccountname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankaccountname == null) {
        break missingId;
      }

      id = R.id.tv_bankcode;
      TextView tvBankcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcode == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_iban;
      TextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_network_fee;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sybmol;
      TextView tvSybmol = ViewBindings.findChildViewById(rootView, id);
      if (tvSybmol == null) {
        break missingId;
      }

      id = R.id.tv_top_amount;
      TextView tvTopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAmount == null) {
        break missingId;
      }

      id = R.id.tv_txid;
      TextView tvTxid = ViewBindings.findChildViewById(rootView, id);
      if (tvTxid == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the 27 children
      // are passed in the same order as the constructor parameters.
      return new WalletActivityHistoryDetailBinding((LinearLayout) rootView, bankaccountname,
          bankcode, bankname, cancelBtn, fee, ivStatus, llAddress, llTxid, lnlyIban,
          lnlyNetworkFee, submitDeclaration, submitDeclarationText, titleBar, tvAddress,
          tvBankaccountname, tvBankcode, tvBankname, tvDate, tvFee, tvIban, tvMethod,
          tvNetworkFee, tvOrderId, tvStatus, tvSybmol, tvTopAmount, tvTxid);
    }
    // getResourceName turns the failing int id into a readable name such as package:id/tv_txid,
    // which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

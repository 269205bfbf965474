/*
 * Gives typed access to the views of the trade_spot_v2_layout_open_order_tool layout: a cancel-all
 * button, several text views, a checkbox row, an image, two constraint Groups and a divider, all
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves each of the sixteen child ids in a fixed order and calls the private constructor only
 * once all are present. A missing id raises an exception that names it, so a returned instance
 * never holds a null field.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.trade.spot.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the constructor; they track the views found at bind time, not
 * later replacements.
 */
public final class TradeSpotV2LayoutOpenOrderToolBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the LinearLayout roots of the other exchange bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnCancelAll;

  /**
   * Bound as TextView despite the btn prefix, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView btnIncreaseBalance;

  @NonNull
  public final TextView btnKycVerify;

  @NonNull
  public final TextView btnSupportCenter;

  @NonNull
  public final NuiImgCheckBox checkboxHideOthers;

  /**
   * Group views in ConstraintLayout apply their visibility to the views they reference, so
   * toggling groupDeposit or groupKyc can show or hide several views at once.
   */
  @NonNull
  public final Group groupDeposit;

  @NonNull
  public final Group groupKyc;

  @NonNull
  public final AppCompatImageView ivOrderHistory;

  @NonNull
  public final LinearLayout llHideOthers;

  @NonNull
  public final TextView tvHideOthers;

  @NonNull
  public final TextView tvKycTip;

  @NonNull
  public final TextView tvKycTitle;

  @NonNull
  public final TextView tvOpenOrders;

  @NonNull
  public final TextView tvZeroFunds;

  @NonNull
  public final TextView tvZeroFundsTip;

  @NonNull
  public final View viewDividerMiddle;

  /**
   * Private, so bind is the only caller, after every argument has passed its null check.
   */
  private TradeSpotV2LayoutOpenOrderToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnCancelAll, @NonNull TextView btnIncreaseBalance,
      @NonNull TextView btnKycVerify, @NonNull TextView btnSupportCenter,
      @NonNull NuiImgCheckBox checkboxHideOthers, @NonNull Group groupDeposit,
      @NonNull Group groupKyc, @NonNull AppCompatImageView ivOrderHistory,
      @NonNull LinearLayout llHideOthers, @NonNull TextView tvHideOthers, @NonNull TextView tvKycTip,
      @NonNull TextView tvKycTitle, @NonNull TextView tvOpenOrders, @NonNull TextView tvZeroFunds,
      @NonNull TextView tvZeroFundsTip, @NonNull View viewDividerMiddle) {
    this.rootView = rootView;
    this.btnCancelAll = btnCancelAll;
    this.btnIncreaseBalance = btnIncreaseBalance;
    this.btnKycVerify = btnKycVerify;
    this.btnSupportCenter = btnSupportCenter;
    this.checkboxHideOthers = checkboxHideOthers;
    this.groupDeposit = groupDeposit;
    this.groupKyc = groupKyc;
    this.ivOrderHistory = ivOrderHistory;
    this.llHideOthers = llHideOthers;
    this.tvHideOthers = tvHideOthers;
    this.tvKycTip = tvKycTip;
    this.tvKycTitle = tvKycTitle;
    this.tvOpenOrders = tvOpenOrders;
    this.tvZeroFunds = tvZeroFunds;
    this.tvZeroFundsTip = tvZeroFundsTip;
    this.viewDividerMiddle = viewDividerMiddle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the same object bind cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static TradeSpotV2LayoutOpenOrderToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotV2LayoutOpenOrderToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and uses parent only
    // for layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trade_spot_v2_layout_open_order_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so an exception from bind leaves it attached to parent.
    return bind(root);
  }

  @NonNull
  public static TradeSpotV2LayoutOpenOrderToolBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always holds the id of the latest lookup, so a break reports that one. When several are
    // absent, the earliest in this order is named: missing tv_kyc_tip and tv_zero_funds reports
    // tv_kyc_tip.
    missingId: {
      id = R.id.btn_cancel_all;
      NuiButton btnCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAll == null) {
        break missingId;
      }

      id = R.id.btn_increase_balance;
      TextView btnIncreaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseBalance == null) {
        break missingId;
      }

      id = R.id.btn_kyc_verify;
      TextView btnKycVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnKycVerify == null) {
        break missingId;
      }

      id = R.id.btn_support_center;
      TextView btnSupportCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportCenter == null) {
        break missingId;
      }

      id = R.id.checkbox_hide_others;
      NuiImgCheckBox checkboxHideOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHideOthers == null) {
        break missingId;
      }

      // Groups are found by id like any other view, so a layout without them fails here even if
      // every other view exists.
      id = R.id.group_deposit;
      Group groupDeposit = ViewBindings.findChildViewById(rootView, id);
      if (groupDeposit == null) {
        break missingId;
      }

      id = R.id.group_kyc;
      Group groupKyc = ViewBindings.findChildViewById(rootView, id);
      if (groupKyc == null) {
        break missingId;
      }

      id = R.id.iv_order_history;
      AppCompatImageView ivOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistory == null) {
        break missingId;
      }

      id = R.id.ll_hide_others;
      LinearLayout llHideOthers = ViewBindings.findChildViewById(rootView, id);
      if (llHideOthers == null) {
        break missingId;
      }

      id = R.id.tv_hide_others;
      TextView tvHideOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvHideOthers == null) {
        break missingId;
      }

      id = R.id.tv_kyc_tip;
      TextView tvKycTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKycTip == null) {
        break missingId;
      }

      id = R.id.tv_kyc_title;
      TextView tvKycTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKycTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_orders;
      TextView tvOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrders == null) {
        break missingId;
      }

      id = R.id.tv_zero_funds;
      TextView tvZeroFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroFunds == null) {
        break missingId;
      }

      id = R.id.tv_zero_funds_tip;
      TextView tvZeroFundsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroFundsTip == null) {
        break missingId;
      }

      id = R.id.view_divider_middle;
      View viewDividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMiddle == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a ConstraintLayout, even after
      // every lookup succeeded.
      return new TradeSpotV2LayoutOpenOrderToolBinding((ConstraintLayout) rootView, btnCancelAll,
          btnIncreaseBalance, btnKycVerify, btnSupportCenter, checkboxHideOthers, groupDeposit,
          groupKyc, ivOrderHistory, llHideOthers, tvHideOthers, tvKycTip, tvKycTitle, tvOpenOrders,
          tvZeroFunds, tvZeroFundsTip, viewDividerMiddle);
    }
    // The message ends in the full resource name, e.g. id/btn_cancel_all. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

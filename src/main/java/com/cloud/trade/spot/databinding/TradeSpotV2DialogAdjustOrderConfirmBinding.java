/*
 * Wraps the adjust-order confirmation dialog layout so callers reach its submit button,
 * not-show-again icon and text, pair, price and amount texts with their labels, title and divider
 * through typed final fields instead of repeated lookups. inflate builds the view tree from the
 * layout and hands its root to bind. bind resolves each listed id in a fixed order and either
 * builds an instance or throws, naming the first id it could not find. Instances hold nothing
 * beyond these view references and the root that getRoot returns.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.trade.spot.R;

public final class TradeSpotV2DialogAdjustOrderConfirmBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  private final ConstraintLayout rootView;

  public final NuiButton btnSubmit;

  public final AppCompatImageView ivNotShowAgain;

  public final TextView tvAmount;

  public final TextView tvAmountLabel;

  public final TextView tvNotShowAgain;

  public final TextView tvPair;

  public final TextView tvPairLabel;

  public final TextView tvPrice;

  public final TextView tvPriceLabel;

  public final TextView tvTitle;

  public final View viewDivider;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private TradeSpotV2DialogAdjustOrderConfirmBinding(ConstraintLayout rootView,
      NuiButton btnSubmit, AppCompatImageView ivNotShowAgain,
      TextView tvAmount, TextView tvAmountLabel, TextView tvNotShowAgain,
      TextView tvPair, TextView tvPairLabel, TextView tvPrice,
      TextView tvPriceLabel, TextView tvTitle, View viewDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivNotShowAgain = ivNotShowAgain;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvNotShowAgain = tvNotShowAgain;
    this.tvPair = tvPair;
    this.tvPairLabel = tvPairLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  public static TradeSpotV2DialogAdjustOrderConfirmBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TradeSpotV2DialogAdjustOrderConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens by hand afterwards, so
    // parent still supplies layout params during inflation; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.trade_spot_v2_dialog_adjust_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeSpotV2DialogAdjustOrderConfirmBinding bind(View rootView) {
    // Holds the id being looked up; each step sets it before searching, so after a break it still
    // names the missing view, e.g. if tv_price is absent, id equals R.id.tv_price when control
    // reaches the error lines.
    int id;
    // Every lookup runs inside this labeled block; a null result breaks out past the return to the
    // shared error path, and only when all eleven lookups succeed does the block return a binding.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView, so these ids must exist inside the inflated
      // layout.
      NuiButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_not_show_again;
      AppCompatImageView ivNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_not_show_again;
      TextView tvNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_pair_label;
      TextView tvPairLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPairLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TradeSpotV2DialogAdjustOrderConfirmBinding((ConstraintLayout) rootView, btnSubmit,
          ivNotShowAgain, tvAmount, tvAmountLabel, tvNotShowAgain, tvPair, tvPairLabel, tvPrice,
          tvPriceLabel, tvTitle, viewDivider);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

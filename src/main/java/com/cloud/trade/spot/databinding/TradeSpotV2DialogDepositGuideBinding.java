/*
 * Binds the deposit guide dialog layout, exposing its deposit row container, arrow and icon
 * images, type and tip texts and title as typed fields. inflate creates the view tree from the
 * layout and passes its root to bind, which looks up six ids in a fixed order and either returns a
 * binding or throws on the first absent one. getRoot gives back the LinearLayout at the top of the
 * layout.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2DialogDepositGuideBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top-level element in the layout would fail
   * with ClassCastException once all lookups pass.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clDeposit;

  public final AppCompatImageView ivDepositArrow;

  public final AppCompatImageView ivDepositIcon;

  public final TextView tvDepositType;

  public final TextView tvDepositTypeTip;

  public final TextView tvTitle;

  private TradeSpotV2DialogDepositGuideBinding(LinearLayout rootView,
      ConstraintLayout clDeposit, AppCompatImageView ivDepositArrow,
      AppCompatImageView ivDepositIcon, TextView tvDepositType,
      TextView tvDepositTypeTip, TextView tvTitle) {
    this.rootView = rootView;
    this.clDeposit = clDeposit;
    this.ivDepositArrow = ivDepositArrow;
    this.ivDepositIcon = ivDepositIcon;
    this.tvDepositType = tvDepositType;
    this.tvDepositTypeTip = tvDepositTypeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TradeSpotV2DialogDepositGuideBinding inflate(LayoutInflater inflater) {
    // Null parent with attachToParent false: the returned root is detached, and the caller must
    // add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  public static TradeSpotV2DialogDepositGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens below only on request, which means
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.trade_spot_v2_dialog_deposit_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeSpotV2DialogDepositGuideBinding bind(View rootView) {
    int id;
    // If any lookup yields null, control leaves this block with id still set to that view's id;
    // e.g. a layout without tv_deposit_type_tip ends here with id equal to
    // R.id.tv_deposit_type_tip.
    missingId: {
      id = R.id.cl_deposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.iv_deposit_arrow;
      AppCompatImageView ivDepositArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositArrow == null) {
        break missingId;
      }

      id = R.id.iv_deposit_icon;
      AppCompatImageView ivDepositIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositIcon == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type;
      TextView tvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type_tip;
      TextView tvDepositTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six views were found, so every public field is non-null.
      return new TradeSpotV2DialogDepositGuideBinding((LinearLayout) rootView, clDeposit,
          ivDepositArrow, ivDepositIcon, tvDepositType, tvDepositTypeTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the nine child views of the coin-tokens dialog layout m1: a confirm
 * button, three flexbox containers, three linear layouts and two titles. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and stops at the
 * first absent one. The exception names that id, so only one missing view is reported per call
 * even when several are absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineDialogCoinTokensBinding implements ViewBinding {
  /**
   * The dialog's top view; bind casts the given view to LinearLayout, so a layout with another
   * root type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final NuiButton btnOk;

  public final FlexboxLayout flexFeePromos;

  public final FlexboxLayout flexTokenInfo;

  public final FlexboxLayout flexTrade;

  public final LinearLayout lnlyFeePromos;

  public final LinearLayout lnlyTokenInfo;

  public final LinearLayout lnlyTrade;

  public final TextView tvPickTitle;

  public final TextView tvSubTitle;

  private KlineDialogCoinTokensBinding(LinearLayout rootView, NuiButton btnOk,
      FlexboxLayout flexFeePromos, FlexboxLayout flexTokenInfo,
      FlexboxLayout flexTrade, LinearLayout lnlyFeePromos,
      LinearLayout lnlyTokenInfo, LinearLayout lnlyTrade,
      TextView tvPickTitle, TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flexFeePromos = flexFeePromos;
    this.flexTokenInfo = flexTokenInfo;
    this.flexTrade = flexTrade;
    this.lnlyFeePromos = lnlyFeePromos;
    this.lnlyTokenInfo = lnlyTokenInfo;
    this.lnlyTrade = lnlyTrade;
    this.tvPickTitle = tvPickTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KlineDialogCoinTokensBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KlineDialogCoinTokensBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply, then added only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KlineDialogCoinTokensBinding bind(View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id still holds the view that was
    // not found.
    missingId: {
      // The lookup order decides which id the error reports; for example, if both the r0 and Ia
      // views are absent, the message names r0.
      id = R.id.J;
      NuiButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.r0;
      FlexboxLayout flexFeePromos = ViewBindings.findChildViewById(rootView, id);
      if (flexFeePromos == null) {
        break missingId;
      }

      id = R.id.t0;
      FlexboxLayout flexTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (flexTokenInfo == null) {
        break missingId;
      }

      id = R.id.u0;
      FlexboxLayout flexTrade = ViewBindings.findChildViewById(rootView, id);
      if (flexTrade == null) {
        break missingId;
      }

      id = R.id.F4;
      LinearLayout lnlyFeePromos = ViewBindings.findChildViewById(rootView, id);
      if (lnlyFeePromos == null) {
        break missingId;
      }

      id = R.id.N4;
      LinearLayout lnlyTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTokenInfo == null) {
        break missingId;
      }

      id = R.id.O4;
      LinearLayout lnlyTrade = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTrade == null) {
        break missingId;
      }

      id = R.id.fa;
      TextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTitle == null) {
        break missingId;
      }

      id = R.id.Ia;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the argument order must match the
      // private constructor.
      return new KlineDialogCoinTokensBinding((LinearLayout) rootView, btnOk, flexFeePromos,
          flexTokenInfo, flexTrade, lnlyFeePromos, lnlyTokenInfo, lnlyTrade, tvPickTitle,
          tvSubTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

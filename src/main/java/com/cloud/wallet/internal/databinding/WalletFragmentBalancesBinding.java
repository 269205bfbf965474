/*
 * Inflates wallet_fragment_balances or binds an existing copy. It exposes two checkboxes, two text
 * views, a ConstraintLayout, a RecyclerView, and a nested binding for the included one-click
 * section. bind finds each view in a fixed order inside a labeled block. The included section is
 * found as a plain View and handed to WalletIncludeOneClickBinding.bind, so its inner views are
 * resolved there. The holder is built only when all seven lookups succeed and the root is a
 * ConstraintLayout.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentBalancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRealtime;

  @NonNull
  public final CheckBox cbSmall;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final WalletIncludeOneClickBinding includeOneClick;

  @NonNull
  public final ConstraintLayout lnlyZeroUnit;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvHideAsset;

  @NonNull
  public final TextView tvRealtime;

  private WalletFragmentBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRealtime, @NonNull CheckBox cbSmall,
      @NonNull WalletIncludeOneClickBinding includeOneClick,
      @NonNull ConstraintLayout lnlyZeroUnit, @NonNull RecyclerView rvWallet,
      @NonNull TextView tvHideAsset, @NonNull TextView tvRealtime) {
    this.rootView = rootView;
    this.cbRealtime = cbRealtime;
    this.cbSmall = cbSmall;
    this.includeOneClick = includeOneClick;
    this.lnlyZeroUnit = lnlyZeroUnit;
    this.rvWallet = rvWallet;
    this.tvHideAsset = tvHideAsset;
    this.tvRealtime = tvRealtime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_fragment_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBalancesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_realtime;
      CheckBox cbRealtime = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRealtime == null) {
        break missingId;
      }

      id = R.id.cb_small;
      CheckBox cbSmall = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSmall == null) {
        break missingId;
      }

      id = R.id.include_one_click;
      // No cast here: the include is taken as a plain View, because only the nested binding needs
      // its inner views.
      View includeOneClick = ViewBindings.findChildViewById(rootView, id);
      if (includeOneClick == null) {
        break missingId;
      }
      // This runs before lnly_zero_unit and the three later ids are checked. Any exception the
      // nested bind throws is therefore raised before this method has looked at the remaining
      // views.
      WalletIncludeOneClickBinding binding_includeOneClick = WalletIncludeOneClickBinding.bind(includeOneClick);

      id = R.id.lnly_zero_unit;
      ConstraintLayout lnlyZeroUnit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlyZeroUnit == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tv_hide_asset;
      TextView tvHideAsset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHideAsset == null) {
        break missingId;
      }

      // Last check. If every other view exists but tv_realtime is missing, id still holds
      // R.id.tv_realtime at the break and the message names it.
      id = R.id.tv_realtime;
      TextView tvRealtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealtime == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is what gets stored in includeOneClick.
      return new WalletFragmentBalancesBinding((ConstraintLayout) rootView, cbRealtime, cbSmall,
          binding_includeOneClick, lnlyZeroUnit, rvWallet, tvHideAsset, tvRealtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five required children of crypto_v2_dialog_withdraw_choose_network: a
 * confirm button, a tip row, a RecyclerView list, tip text and a title, under a LinearLayout root.
 * inflate builds the tree from the resource and hands it to bind. bind resolves the ids once in
 * that order and passes the views to the private constructor, or throws an exception naming the
 * first one that is absent. Unlike the deposit network holder, it has no warning field, so its
 * bind checks one id fewer.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoV2DialogWithdrawChooseNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  /**
   * Looked up directly from the root, like tvNetworkTip, so the two are found independently of how
   * they are nested.
   */
  @NonNull
  public final LinearLayout llNetworkTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNetworkTip;

  @NonNull
  public final TextView tvTitle;

  private CryptoV2DialogWithdrawChooseNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull LinearLayout llNetworkTip,
      @NonNull RecyclerView rvList, @NonNull TextView tvNetworkTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llNetworkTip = llNetworkTip;
    this.rvList = rvList;
    this.tvNetworkTip = tvNetworkTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2DialogWithdrawChooseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2DialogWithdrawChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only lends layout params, and attaching is done
    // once, by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.crypto_v2_dialog_withdraw_choose_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2DialogWithdrawChooseNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if rv_list is missing, the button and tip row are found, id is left at
    // R.id.rv_list, and tv_network_tip and tv_title are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_network_tip;
      LinearLayout llNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_network_tip;
      TextView tvNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all five views exist. The arguments follow the constructor's
      // order, where the two TextViews could be swapped without a compile error.
      return new CryptoV2DialogWithdrawChooseNetworkBinding((LinearLayout) rootView, btnConfirm,
          llNetworkTip, rvList, tvNetworkTip, tvTitle);
    }
    // getResourceName gives the package:id/name form of the failed id, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

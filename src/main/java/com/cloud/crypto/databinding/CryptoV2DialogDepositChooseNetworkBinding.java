/*
 * Holds typed references to the six required children of crypto_v2_dialog_deposit_choose_network,
 * a layout with a LinearLayout root. The children are a confirm button, a tip row, a RecyclerView
 * list, tip text, a title and a warning. inflate creates the tree from the resource and passes it
 * straight to bind. bind checks the children in that order and either returns a filled holder or
 * throws an exception naming the first absent one. Callers then work only through the public final
 * fields.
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

public final class CryptoV2DialogDepositChooseNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  /**
   * Like every other field, this is looked up from the root, so bind does not depend on whether
   * tvNetworkTip lies inside this row.
   */
  @NonNull
  public final LinearLayout llNetworkTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNetworkTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private CryptoV2DialogDepositChooseNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull LinearLayout llNetworkTip,
      @NonNull RecyclerView rvList, @NonNull TextView tvNetworkTip, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llNetworkTip = llNetworkTip;
    this.rvList = rvList;
    this.tvNetworkTip = tvNetworkTip;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2DialogDepositChooseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2DialogDepositChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. parent only supplies layout
    // params, and attaching is left to addView so it happens at most once.
    View root = inflater.inflate(R.layout.crypto_v2_dialog_deposit_choose_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2DialogDepositChooseNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if only the warning is absent, five lookups succeed and id ends as
    // R.id.tv_warning. The break then sends control to the error path below.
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root that is not a LinearLayout fails here even
      // though every child was found.
      return new CryptoV2DialogDepositChooseNetworkBinding((LinearLayout) rootView, btnConfirm,
          llNetworkTip, rvList, tvNetworkTip, tvTitle, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the crypto_v2_dialog_withdraw_choose_address layout onto four required children: a confirm
 * button, an empty-state view, a RecyclerView list and a title. inflate builds the tree and hands
 * it to bind, which resolves the ids in that order and passes the results to the private
 * constructor. The first absent id stops bind with an exception naming it. Once bind returns, the
 * list and the empty view are both non-null, so switching between them needs no null checks.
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
import com.cloud.lib.uikit.empty.NuiEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoV2DialogWithdrawChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  /**
   * bind requires the layout to contain this view just as it requires the list.
   */
  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private CryptoV2DialogWithdrawChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull NuiEmptyView emptyView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoV2DialogWithdrawChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2DialogWithdrawChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crypto_v2_dialog_withdraw_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2DialogWithdrawChooseAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, with empty_view absent, btn_confirm is found, id becomes R.id.empty_view and
    // the break skips the last two lookups.
    missingId: {
      id = R.id.btn_confirm;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only after all four lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new CryptoV2DialogWithdrawChooseAddressBinding((LinearLayout) rootView, btnConfirm,
          emptyView, rvList, tvTitle);
    }
    // id still holds the last id tried, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six views of the crypto_dialog_choose_network layout under a
 * LinearLayout root, among them a PrimaryButton from a shared widget library and a RecyclerView.
 * The inflate methods build the layout and pass its root to bind; bind may also be called directly
 * on a view inflated elsewhere. bind finds the children in a fixed order and throws on the first
 * one missing, so every public field is non-null in a returned binding.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.button.PrimaryButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDialogChooseNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSpecialTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind once all six views are found.
   */
  private CryptoDialogChooseNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSpecialTip, @NonNull RecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llSpecialTip = llSpecialTip;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDialogChooseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent from which to take layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDialogChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is inflated first and added by hand below; the
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.crypto_dialog_choose_network, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDialogChooseNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups stop at the first null; id then names that view, so a layout lacking both
    // iv_close and tv_title reports only iv_close.
    missingId: {
      id = R.id.btn_confirm;
      PrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_special_tip;
      LinearLayout llSpecialTip = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialTip == null) {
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CryptoDialogChooseNetworkBinding((LinearLayout) rootView, btnConfirm, ivClose,
          llSpecialTip, rvList, tvTitle, tvWarning);
    }
    // getResourceName turns the integer ID into a readable name such as package:id/ll_special_tip
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

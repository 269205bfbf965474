/*
 * Wraps an inflated LinearLayout as a ViewBinding for five children of mixed types: a
 * PrimaryButton, an ImageView, a NuiEmptyView, a RecyclerView and a TextView. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves the five ids in order and
 * calls the private constructor only when all are present. The first missing id ends binding with
 * a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.uikit.empty.NuiEmptyView;

public final class CryptoDialogChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NuiEmptyView layoutNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every field it sets is non-null.
   */
  private CryptoDialogChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull NuiEmptyView layoutNoData, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.layoutNoData = layoutNoData;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent branch adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDialogChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets the reported id: if R.id.e and R.id.f0 resolve but R.id.x0 returns null,
    // id stays R.id.x0, and R.id.W0 and R.id.z2 are not searched.
    missingId: {
      id = R.id.e;
      PrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.x0;
      NuiEmptyView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.W0;
      // The result is assigned to RecyclerView without a type check; a different view class under
      // R.id.W0 throws ClassCastException here.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.z2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CryptoDialogChooseAddressBinding((LinearLayout) rootView, btnConfirm, ivClose,
          layoutNoData, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

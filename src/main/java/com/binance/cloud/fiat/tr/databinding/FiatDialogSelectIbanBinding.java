/*
 * Binds the select dialog layout: a LinearLayout root with a confirm button, a close image and a
 * RecyclerView list. inflate inflates the layout detached, optionally adds it to the parent, then
 * calls bind. bind resolves each child by id in a fixed order and throws, naming the first id that
 * is absent. llRoot is the root view itself, not a looked-up child.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.cloud.fiat.tr.R;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatDialogSelectIbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvList;

  private FiatDialogSelectIbanBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnConfirm, @NonNull ImageView ivClose, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatDialogSelectIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false keeps the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatDialogSelectIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fiat_dialog_select_iban, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatDialogSelectIbanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      KitButton btnConfirm = (KitButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root needs no lookup, so there is no null check here. The next step reassigns id
      // before the rv_list lookup, so a failure there still reports rv_list.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for llRoot, so both fields hold the
      // same LinearLayout.
      return new FiatDialogSelectIbanBinding((LinearLayout) rootView, btnConfirm, ivClose, llRoot,
          rvList);
    }
    // For example, if only rv_list is missing, the exception message ends with the full resource
    // name of rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

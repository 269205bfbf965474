/*
 * Holds typed references to the three required children of a dialog layout with a LinearLayout
 * root: a confirm button, a notification view and a RecyclerView list. inflate creates the view
 * tree and hands it to bind. bind looks the three children up in order and throws on the first
 * missing one, naming its id.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.notification.NuiNotification;

public final class FiatV2DepositDialogChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final NuiNotification notification;

  @NonNull
  public final RecyclerView rvList;

  private FiatV2DepositDialogChannelBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull NuiNotification notification,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.notification = notification;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositDialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching, when requested, is done separately
    // on the following lines.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositDialogChannelBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id left at the failed lookup. For
    // example, if rvList is absent, id still holds the third id and the message names it.
    missingId: {
      id = R.id.b;
      NuiButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.G;
      NuiNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.J;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout root must stay that type.
      return new FiatV2DepositDialogChannelBinding((LinearLayout) rootView, btnConfirm,
          notification, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

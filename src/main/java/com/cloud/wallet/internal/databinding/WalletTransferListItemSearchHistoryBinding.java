/*
 * Binds R.layout.q0, a FrameLayout holding one TextView, to a typed field. inflate creates the
 * view and passes its root to bind, which looks up R.id.h4. If that view is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletTransferListItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHistory;

  private WalletTransferListItemSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferListItemSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferListItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root equal to the FrameLayout that bind casts, instead of the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferListItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The labelled block exits with id still set to R.id.h4 when the single lookup fails, and the
    // message below names it.
    int id;
    missingId: {
      id = R.id.h4;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast runs only after tvHistory has been found.
      return new WalletTransferListItemSearchHistoryBinding((FrameLayout) rootView, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.m, a FrameLayout root with one required TextView. bind checks that single id
 * directly, without a labeled block, and throws a NullPointerException naming the id if the view
 * is missing.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletCapitalListItemHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHistory;

  private WalletCapitalListItemHistoryBinding(@NonNull FrameLayout rootView,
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
  public static WalletCapitalListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCapitalListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params without attaching. Attaching happens by addView only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCapitalListItemHistoryBinding bind(@NonNull View rootView) {
    // On failure, getResourceName turns this id into the name used in the exception message.
    int id = R.id.h4;
    TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
    if (tvHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast unchecked and must be a FrameLayout, or this throws ClassCastException.
    return new WalletCapitalListItemHistoryBinding((FrameLayout) rootView, tvHistory);
  }
}

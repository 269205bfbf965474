/*
 * Inflates wallet_capital_list_item_no_data, or wraps an already inflated copy, and exposes its
 * root and hint text as typed fields. Both inflate overloads end in bind, which checks the one
 * required child before building the holder.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCapitalListItemNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind takes this from the root by cast, so it is the same object as rootView and
   * the result of getRoot.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvHint;

  private WalletCapitalListItemNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCapitalListItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCapitalListItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout params and the
    // returned view is always the inflated root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.wallet_capital_list_item_no_data, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCapitalListItemNoDataBinding bind(@NonNull View rootView) {
    LinearLayout llNoData = (LinearLayout) rootView;

    int id = R.id.tv_hint;
    TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A missing hint view ends binding with an exception naming the id, so tvHint is never left
    // null.
    if (tvHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WalletCapitalListItemNoDataBinding((LinearLayout) rootView, llNoData, tvHint);
  }
}

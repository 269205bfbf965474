/*
 * Binds a list item layout with a LinearLayout root and a single required TextView, tvMonth.
 * Callers either inflate through one of the overloads, both of which end in bind, or bind an
 * existing view directly. bind returns an instance only when tvMonth exists, so that field is
 * never null.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletListItemInvoiceMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private WalletListItemInvoiceMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListItemInvoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletListItemInvoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletListItemInvoiceMonthBinding bind(@NonNull View rootView) {
    // A missing tvMonth breaks out to the error below.
    int id;
    missingId: {
      id = R.id.r4;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast only after tvMonth is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new WalletListItemInvoiceMonthBinding((LinearLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

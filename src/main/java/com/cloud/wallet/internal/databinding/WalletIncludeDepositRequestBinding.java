/*
 * Binds R.layout.A, a ConstraintLayout holding a NuiButton, an ImageView, a ProgressBar and three
 * TextViews. Both inflate overloads create the view tree and hand it to bind, which resolves the
 * six children in a fixed order and returns the binding only when all exist. The first absent
 * child stops the lookups and causes a NullPointerException whose message carries that child's
 * resource name, so callers never receive a binding with an unset field.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletIncludeDepositRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiButton btnDepositSubmit;

  @NonNull
  public final ImageView ivDepositRequest;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDepositRequest;

  @NonNull
  public final TextView tvInfoRequest;

  @NonNull
  public final TextView tvRequestCount;

  /**
   * Private so that every instance comes from bind after all six lookups have passed.
   */
  private WalletIncludeDepositRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiButton btnDepositSubmit, @NonNull ImageView ivDepositRequest,
      @NonNull ProgressBar progressbar, @NonNull TextView tvDepositRequest,
      @NonNull TextView tvInfoRequest, @NonNull TextView tvRequestCount) {
    this.rootView = rootView;
    this.btnDepositSubmit = btnDepositSubmit;
    this.ivDepositRequest = ivDepositRequest;
    this.progressbar = progressbar;
    this.tvDepositRequest = tvDepositRequest;
    this.tvInfoRequest = tvInfoRequest;
    this.tvRequestCount = tvRequestCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeDepositRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeDepositRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIncludeDepositRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it at the failing view: with p, A0 and
    // P1 present but V3 absent, the exception names V3 and the last two ids are skipped.
    missingId: {
      id = R.id.p;
      NuiButton btnDepositSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositSubmit == null) {
        break missingId;
      }

      id = R.id.A0;
      ImageView ivDepositRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositRequest == null) {
        break missingId;
      }

      id = R.id.P1;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.V3;
      TextView tvDepositRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRequest == null) {
        break missingId;
      }

      id = R.id.o4;
      TextView tvInfoRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRequest == null) {
        break missingId;
      }

      id = R.id.G4;
      TextView tvRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCount == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the inflated or
      // passed view is another type.
      return new WalletIncludeDepositRequestBinding((ConstraintLayout) rootView, btnDepositSubmit,
          ivDepositRequest, progressbar, tvDepositRequest, tvInfoRequest, tvRequestCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

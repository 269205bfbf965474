/*
 * Inflates wallet_fragment_deposit_history, a ConstraintLayout holding a FrameLayout container and
 * two AppCompatTextView labels, and binds typed references to all three. bind checks container,
 * then tv_crypto, then tv_fiat, leaving the labeled block with the first id not found.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentDepositHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root. R.id.container is the same constant WalletFragmentBinding uses,
   * since both read it from the one R class of this package.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView tvCrypto;

  @NonNull
  public final AppCompatTextView tvFiat;

  private WalletFragmentDepositHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatTextView tvCrypto,
      @NonNull AppCompatTextView tvFiat) {
    this.rootView = rootView;
    this.container = container;
    this.tvCrypto = tvCrypto;
    this.tvFiat = tvFiat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; the inflated root is returned and attached separately
    // below.
    View root = inflater.inflate(R.layout.wallet_fragment_deposit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentDepositHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_crypto;
      // The cast expects AppCompatTextView. A view of an unrelated class under tv_crypto throws
      // ClassCastException rather than taking the missing-id path.
      AppCompatTextView tvCrypto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCrypto == null) {
        break missingId;
      }

      id = R.id.tv_fiat;
      AppCompatTextView tvFiat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      // Example: with container and tv_crypto found but tv_fiat absent, control never reaches
      // here; id is R.id.tv_fiat and the message below names it.
      return new WalletFragmentDepositHistoryBinding((ConstraintLayout) rootView, container,
          tvCrypto, tvFiat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

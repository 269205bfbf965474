/*
 * Binds R.layout.z, whose ConstraintLayout root holds a FrameLayout container and two
 * AppCompatTextView labels. bind checks the three ids in order and returns a binding only when all
 * are present; otherwise it throws with the first missing id's name.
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

public final class WalletFragmentWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView tvCrypto;

  @NonNull
  public final AppCompatTextView tvFiat;

  private WalletFragmentWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static WalletFragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the view is
    // added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If container resolves but O3 does not, the break leaves id at O3, so the message names that
    // view and a4 is never looked up.
    missingId: {
      id = R.id.x;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.O3;
      AppCompatTextView tvCrypto = ViewBindings.findChildViewById(rootView, id);
      if (tvCrypto == null) {
        break missingId;
      }

      id = R.id.a4;
      AppCompatTextView tvFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; bind throws ClassCastException for a view of another
      // type.
      return new WalletFragmentWithdrawHistoryBinding((ConstraintLayout) rootView, container,
          tvCrypto, tvFiat);
    }
    // Runs only after a break, turning the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with no referenced children. The binding only holds the ConstraintLayout root,
 * obtained either by inflating the layout resource or by passing an existing view to bind.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.wallet.internal.R;

public final class WalletPnlLayoutPnlScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WalletPnlLayoutPnlScreenshotBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlScreenshotBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root throws NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new WalletPnlLayoutPnlScreenshotBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static WalletPnlLayoutPnlScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other bindings: parent is only for layout params unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

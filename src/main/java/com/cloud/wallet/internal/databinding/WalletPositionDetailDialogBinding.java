/*
 * Holds typed references to the two required children of a dialog layout whose root is a
 * LinearLayout: a NuiButton and an ImageView. Both inflate overloads create the view and pass it
 * to bind, and bind also accepts a view inflated elsewhere. bind stops at the first absent child,
 * so any instance has every field set.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.wallet.internal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletPositionDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnConfirm;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Private, so bind is the only way to get an instance, and each field is assigned once here.
   */
  private WalletPositionDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnConfirm, @NonNull ImageView ivCloseDialog) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPositionDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPositionDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the addView below does the attaching, and bind gets the inflated root rather than parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPositionDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.o;
      NuiButton btnConfirm = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.u0;
      ImageView ivCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new WalletPositionDetailDialogBinding((LinearLayout) rootView, btnConfirm,
          ivCloseDialog);
    }
    // id still holds the value set just before the failed check; if R.id.o is found but R.id.u0 is
    // not, the message carries the resource name of R.id.u0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

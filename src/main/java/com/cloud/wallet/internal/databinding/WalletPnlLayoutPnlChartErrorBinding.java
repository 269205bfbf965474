/*
 * Wraps a LinearLayout whose one required child is an ImageView found by id. inflate builds the
 * layout and passes it to bind, which throws a NullPointerException naming the id if that child is
 * absent.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletPnlLayoutPnlChartErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorBar;

  private WalletPnlLayoutPnlChartErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorBar) {
    this.rootView = rootView;
    this.errorBar = errorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlChartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlChartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation so the method returns the inflated root; this
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlLayoutPnlChartErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.K;
      ImageView errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout,
      // even when the image was found.
      return new WalletPnlLayoutPnlChartErrorBinding((LinearLayout) rootView, errorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

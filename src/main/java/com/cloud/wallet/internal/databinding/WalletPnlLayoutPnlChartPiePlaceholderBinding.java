/*
 * Binds a LinearLayout with a placeholder image and a hint TextView; it is the nested view used by
 * WalletPnlLayoutPnlAssetAllocationBinding. bind looks up both ids in order and builds the binding
 * only when both are found. inflate creates the layout and then calls bind.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletPnlLayoutPnlChartPiePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the same id as in WalletPnlLayoutPnlChartPlaceholderBinding, so both classes
   * require the same pair of children.
   */
  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvHint;

  private WalletPnlLayoutPnlChartPiePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlChartPiePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlChartPiePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation, while attaching waits for the
    // addView below so the root, not the parent, comes back.
    View root = inflater.inflate(R.layout.W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlLayoutPnlChartPiePlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.J0;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new WalletPnlLayoutPnlChartPiePlaceholderBinding((LinearLayout) rootView,
          ivPlaceholder, tvHint);
    }
    // Because the lookups run in order, a view missing both the image and the hint reports only
    // the image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

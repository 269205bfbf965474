/*
 * Binds a LinearLayout-rooted layout with two TextView children; inflate creates the root, and
 * bind resolves both text views or throws naming the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class PopQuotationDetailsMoreBinding implements ViewBinding {
  /**
   * Root view; bind casts the incoming view to LinearLayout without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarketMonitoring;

  @NonNull
  public final TextView tvPriceAlert;

  private PopQuotationDetailsMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarketMonitoring, @NonNull TextView tvPriceAlert) {
    this.rootView = rootView;
    this.tvMarketMonitoring = tvMarketMonitoring;
    this.tvPriceAlert = tvPriceAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuotationDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuotationDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.R1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuotationDetailsMoreBinding bind(@NonNull View rootView) {
    int id;
    // tvMarketMonitoring is looked up first, so if both views are absent only its id appears in
    // the exception.
    missingId: {
      id = R.id.D7;
      TextView tvMarketMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMonitoring == null) {
        break missingId;
      }

      id = R.id.H7;
      TextView tvPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAlert == null) {
        break missingId;
      }

      // Both lookups succeeded, so each TextView field holds a non-null view.
      return new PopQuotationDetailsMoreBinding((LinearLayout) rootView, tvMarketMonitoring,
          tvPriceAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers see a mismatch as a runtime crash whose message carries the missing
    // view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

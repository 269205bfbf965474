/*
 * Wraps the trade_spot_layout_nextme_fee_tip layout, which exposes only its LinearLayout root,
 * using the same inflate-then-bind path as the other bindings.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.trade.spot.R;

public final class TradeSpotLayoutNextmeFeeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TradeSpotLayoutNextmeFeeTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotLayoutNextmeFeeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotLayoutNextmeFeeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added to the parent by hand only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_spot_layout_nextme_fee_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotLayoutNextmeFeeTipBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on rootView itself; a root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TradeSpotLayoutNextmeFeeTipBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the trade_spot_search_fragment_market_crypto layout, whose LinearLayout root holds a
 * RecyclerView, rvList. inflate inflates detached and adds the view to parent only when asked,
 * then calls bind. bind looks up rv_list under the root and throws NullPointerException naming the
 * id if it is absent, so a constructed binding always has both views set. The binding only exposes
 * the list; adapters and data are set elsewhere.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotSearchFragmentMarketCryptoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private TradeSpotSearchFragmentMarketCryptoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotSearchFragmentMarketCryptoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotSearchFragmentMarketCryptoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by addView returns the layout root, not parent, while keeping
    // parent's layout params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.trade_spot_search_fragment_market_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotSearchFragmentMarketCryptoBinding bind(@NonNull View rootView) {
    // Uses the same rv_list id as other layouts; the lookup is scoped to this root, so there is no
    // clash.
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
    if (rvList == null) {
      // Converts the numeric id into its resource name for the exception message.
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new TradeSpotSearchFragmentMarketCryptoBinding((LinearLayout) rootView, rvList);
  }
}

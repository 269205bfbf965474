/*
 * Holds typed references to the market asset selector dialog: two LinearLayout rows for the base
 * and quote assets and their text views. inflate builds the view tree and forwards the root to
 * bind, which resolves the four ids in order and returns a binding or throws, naming the first one
 * missing.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotV2DialogMarketAssetSelectorBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot and obtained in bind by casting the
   * given view.
   */
  private final LinearLayout rootView;

  public final LinearLayout llBaseAsset;

  public final LinearLayout llQuoteAsset;

  public final TextView tvBaseAsset;

  public final TextView tvQuoteAsset;

  private TradeSpotV2DialogMarketAssetSelectorBinding(LinearLayout rootView,
      LinearLayout llBaseAsset, LinearLayout llQuoteAsset,
      TextView tvBaseAsset, TextView tvQuoteAsset) {
    this.rootView = rootView;
    this.llBaseAsset = llBaseAsset;
    this.llQuoteAsset = llQuoteAsset;
    this.tvBaseAsset = tvBaseAsset;
    this.tvQuoteAsset = tvQuoteAsset;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TradeSpotV2DialogMarketAssetSelectorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TradeSpotV2DialogMarketAssetSelectorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; with attachToParent true the root is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.trade_spot_v2_dialog_market_asset_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TradeSpotV2DialogMarketAssetSelectorBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.ll_base_asset;
      LinearLayout llBaseAsset = ViewBindings.findChildViewById(rootView, id);
      if (llBaseAsset == null) {
        break missingId;
      }

      id = R.id.ll_quote_asset;
      LinearLayout llQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteAsset == null) {
        break missingId;
      }

      id = R.id.tv_base_asset;
      TextView tvBaseAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAsset == null) {
        break missingId;
      }

      id = R.id.tv_quote_asset;
      TextView tvQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAsset == null) {
        break missingId;
      }

      return new TradeSpotV2DialogMarketAssetSelectorBinding((LinearLayout) rootView, llBaseAsset,
          llQuoteAsset, tvBaseAsset, tvQuoteAsset);
    }
    // Builds the message from the resource name of the failing id, e.g. the name for
    // ll_quote_asset if only the quote row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the transfer search screen: a LinearLayout root holding a search bar, a RecyclerView list
 * and a no-data container. inflate builds the layout and hands its root to bind. bind resolves the
 * three children by id in order and constructs the binding only if each is present. Otherwise the
 * first missing id is reported by resource name in a NullPointerException.
 */
package com.binance.cloud.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.wallet.R;
import com.cloud.lib.common.widget.SearchBar;

public final class WalletActivityTransferSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchBar searchbar;

  private WalletActivityTransferSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvList, @NonNull SearchBar searchbar) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.searchbar = searchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params without the view being added. A
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.wallet_activity_transfer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityTransferSearchBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    // Checks run ll_no_data, then rv_list, then searchbar, so only the earliest absent id appears
    // in the message.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchbar;
      SearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new WalletActivityTransferSearchBinding((LinearLayout) rootView, llNoData, rvList,
          searchbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

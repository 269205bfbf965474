/*
 * Gives typed access to a layout whose LinearLayout root holds an empty-state view, a search bar,
 * a RecyclerView and an included tab layout. bind looks up each child in turn and wraps the
 * included layout in its own binding class, so callers reach the tab views through
 * layoutTablayout's fields rather than a raw View. inflate builds the tree and delegates to bind.
 */
package com.cloud.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.convert.R;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;

public final class ConvertCryptoDialogSelectCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  /**
   * Typed as the included layout's binding, built from the view found under layout_tablayout
   * rather than stored as that View.
   */
  @NonNull
  public final ConvertCryptoLayoutSelectCoinTablayoutBinding layoutTablayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchBar searchBar;

  private ConvertCryptoDialogSelectCoinBinding(@NonNull LinearLayout rootView,
      @NonNull NuiEmptyView emptyView,
      @NonNull ConvertCryptoLayoutSelectCoinTablayoutBinding layoutTablayout,
      @NonNull RecyclerView rvList, @NonNull NuiSearchBar searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutTablayout = layoutTablayout;
    this.rvList = rvList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCryptoDialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertCryptoDialogSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding to parent is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.convert_crypto_dialog_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCryptoDialogSelectCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The included layout is checked for presence like any other child before its own bind runs.
      id = R.id.layout_tablayout;
      View layoutTablayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTablayout == null) {
        break missingId;
      }
      // Runs before rv_list and search_bar are checked, so any exception from this nested bind
      // propagates before those two lookups happen.
      ConvertCryptoLayoutSelectCoinTablayoutBinding binding_layoutTablayout = ConvertCryptoLayoutSelectCoinTablayoutBinding.bind(layoutTablayout);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      NuiSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ConvertCryptoDialogSelectCoinBinding((LinearLayout) rootView, emptyView,
          binding_layoutTablayout, rvList, searchBar);
    }
    // Reports the first missing id among the four checked here, in the order empty_view,
    // layout_tablayout, rv_list, search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

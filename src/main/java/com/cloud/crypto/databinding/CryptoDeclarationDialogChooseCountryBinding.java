/*
 * Binds the choose-country layout to typed references. inflate builds
 * R.layout.crypto_declaration_dialog_choose_country. bind finds an empty-state view, a
 * RecyclerView and a search bar by id before the private constructor stores them. The binding sets
 * no adapter and holds no data. A missing child ends bind with a NullPointerException naming its
 * id.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.searchbar.NuiSearchNavigation;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDeclarationDialogChooseCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchNavigation searchBar;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private CryptoDeclarationDialogChooseCountryBinding(@NonNull LinearLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull RecyclerView rvList,
      @NonNull NuiSearchNavigation searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationDialogChooseCountryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationDialogChooseCountryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.crypto_declaration_dialog_choose_country, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationDialogChooseCountryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in the order empty_view, rv_list, search_bar, and id holds the first one that
    // was not found.
    missingId: {
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      NuiSearchNavigation searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CryptoDeclarationDialogChooseCountryBinding((LinearLayout) rootView, emptyView,
          rvList, searchBar);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

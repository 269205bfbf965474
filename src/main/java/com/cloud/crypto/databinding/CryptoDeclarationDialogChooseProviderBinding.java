/*
 * Binds the choose-provider layout to typed references. inflate builds
 * R.layout.crypto_declaration_dialog_choose_provider. bind resolves three required children (an
 * empty-state view, a RecyclerView and a search bar) and hands them to the private constructor.
 * The object holds only these references. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class CryptoDeclarationDialogChooseProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchNavigation searchBar;

  /**
   * Reached only through bind, so no argument is null.
   */
  private CryptoDeclarationDialogChooseProviderBinding(@NonNull LinearLayout rootView,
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
  public static CryptoDeclarationDialogChooseProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationDialogChooseProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given; the
    // parent then only shapes layout params.
    View root = inflater.inflate(R.layout.crypto_declaration_dialog_choose_provider, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationDialogChooseProviderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Because id is set before each lookup, breaking out leaves it at the first missing view,
    // checked in the order empty_view, rv_list, search_bar.
    missingId: {
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      // rv_list is looked up among rootView's descendants; rootView itself is never matched.
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      NuiSearchNavigation searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new CryptoDeclarationDialogChooseProviderBinding((LinearLayout) rootView, emptyView,
          rvList, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root with a RecyclerView and a SearchBar, exposing the root twice: through
 * getRoot and as llRoot. inflate builds the tree, and bind resolves the two children by id. If
 * either is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.common.widget.SearchBar;
import com.cloud.trade.easy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeEasyDialogSelectTradepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAsset;

  /**
   * Cast to the common SearchBar type, so a view under R.id.K of another class, such as a
   * NuiSearchBar, throws ClassCastException here.
   */
  @NonNull
  public final SearchBar searchbar;

  /**
   * Private and called only from bind once both lookups succeed, so no field is null.
   */
  private TradeEasyDialogSelectTradepairBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvAsset, @NonNull SearchBar searchbar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvAsset = rvAsset;
    this.searchbar = searchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyDialogSelectTradepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyDialogSelectTradepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself, while parent still supplies
    // layout params; adding to parent is done explicitly below.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyDialogSelectTradepairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigned before id is first set. It involves no lookup, so it cannot trigger a break, and
      // id is definitely assigned at every break below.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.I;
      // If both children are missing, the block exits here with id equal to R.id.I, and R.id.K is
      // never looked up.
      RecyclerView rvAsset = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.K;
      SearchBar searchbar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      return new TradeEasyDialogSelectTradepairBinding((LinearLayout) rootView, llRoot, rvAsset,
          searchbar);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource, and that exception
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

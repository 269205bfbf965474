/*
 * Binds the currency settings screen rooted in a CoordinatorLayout, which holds a collapsing title
 * bar, a search bar, a RecyclerView list and an included no-data layout. inflate creates
 * account_settings_activity_currency, and bind looks up the four children by ID. The no-data view
 * is wrapped in its own CommonLayoutNoDataBinding rather than stored as a plain View.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.common.databinding.CommonLayoutNoDataBinding;
import com.cloud.lib.common.widget.SearchBar;
import com.cloud.lib.common.widget.titlebar.CollapsingTitlebar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSettingsActivityCurrencyBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, built from the child found by R.id.layout_no_data.
   */
  public final CommonLayoutNoDataBinding layoutNoData;

  public final RecyclerView rvList;

  public final SearchBar searchbar;

  public final CollapsingTitlebar titlebar;

  private AccountSettingsActivityCurrencyBinding(CoordinatorLayout rootView,
      CommonLayoutNoDataBinding layoutNoData, RecyclerView rvList,
      SearchBar searchbar, CollapsingTitlebar titlebar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvList = rvList;
    this.searchbar = searchbar;
    this.titlebar = titlebar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsActivityCurrencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsActivityCurrencyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_settings_activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsActivityCurrencyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // Fetched as a plain View because it is handed to the nested binding's bind rather than
      // stored.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs before rvList is searched; if this nested bind throws, that exception leaves bind
      // directly instead of through the label path below.
      CommonLayoutNoDataBinding binding_layoutNoData = CommonLayoutNoDataBinding.bind(layoutNoData);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchbar;
      SearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.titlebar;
      CollapsingTitlebar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast only once all four children were found; a root of another type throws
      // ClassCastException here.
      return new AccountSettingsActivityCurrencyBinding((CoordinatorLayout) rootView,
          binding_layoutNoData, rvList, searchbar, titlebar);
    }
    // id is the ID that returned null, for example R.id.searchbar if layout_no_data and rvList
    // were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

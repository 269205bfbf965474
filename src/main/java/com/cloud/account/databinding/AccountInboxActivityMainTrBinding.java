/*
 * Keeps direct references to the views of the inbox screen layout R.layout.h, so callers reach
 * them without repeated ID lookups. A caller gets an instance from an inflate overload, which
 * inflates the layout and hands the root to bind, or calls bind on a root it already inflated.
 * bind looks up seven views in a fixed order and builds the instance only when it finds every one;
 * otherwise it throws, naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so one binding always refers to the views of a single inflated tree.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInboxActivityMainTrBinding implements ViewBinding {

  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever root it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final NuiEmptyView emptyView;

  public final LinearLayout llEditBottom;

  public final CommonRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final NuiTitleBar titlebar;

  public final NuiButton tvDelete;

  public final NuiButton tvRead;

  private AccountInboxActivityMainTrBinding(LinearLayout rootView,
      NuiEmptyView emptyView, LinearLayout llEditBottom,
      CommonRefreshLayout refreshLayout, RecyclerView rvList,
      NuiTitleBar titlebar, NuiButton tvDelete, NuiButton tvRead) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llEditBottom = llEditBottom;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titlebar = titlebar;
    this.tvDelete = tvDelete;
    this.tvRead = tvRead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountInboxActivityMainTrBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  public static AccountInboxActivityMainTrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the inflated view itself rather than the parent; attaching is done by hand
    // below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountInboxActivityMainTrBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found; for example, if S0 is found but L1 is not, the message names L1 and the
    // later lookups never run.
    missingId: {
      id = R.id.S0;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.L1;
      LinearLayout llEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEditBottom == null) {
        break missingId;
      }

      id = R.id.l2;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.m2;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.K2;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.Y2;
      NuiButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.x3;
      NuiButton tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new AccountInboxActivityMainTrBinding((LinearLayout) rootView, emptyView,
          llEditBottom, refreshLayout, rvList, titlebar, tvDelete, tvRead);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for an ID
    // unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

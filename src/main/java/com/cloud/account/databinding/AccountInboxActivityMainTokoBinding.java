/*
 * Binds the seven required child views of R.layout.account_inbox_activity_main_toko under a
 * LinearLayout root: two NuiButtons, a NuiEmptyView, a LinearLayout, a CommonRefreshLayout, a
 * RecyclerView and a NuiTitleBar. inflate builds the tree and passes it to bind, which resolves
 * every id in order before the private constructor runs, or throws naming the first one absent.
 * Nothing here sets adapters, listeners or visibility; the fields are plain references for callers
 * to configure.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountInboxActivityMainTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnDelete;

  @NonNull
  public final NuiButton btnRead;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final LinearLayout llEditBottom;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiTitleBar titleBar;

  /**
   * Private and fed only by bind, after every argument has passed its null check.
   */
  private AccountInboxActivityMainTokoBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnDelete, @NonNull NuiButton btnRead, @NonNull NuiEmptyView emptyView,
      @NonNull LinearLayout llEditBottom, @NonNull CommonRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRead = btnRead;
    this.emptyView = emptyView;
    this.llEditBottom = llEditBottom;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInboxActivityMainTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInboxActivityMainTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, attaching happens only in the explicit addView below, and
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.account_inbox_activity_main_toko, parent, false);
    // A null parent with this flag true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInboxActivityMainTokoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order is btn_delete, btn_read, empty_view, ll_edit_bottom, refresh_layout, rv_list,
    // title_bar; when btn_read and rv_list are both absent, btn_read is reported.
    missingId: {
      id = R.id.btn_delete;
      NuiButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_read;
      NuiButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom;
      LinearLayout llEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEditBottom == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic, so a view with id refresh_layout of another class throws
      // ClassCastException here.
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AccountInboxActivityMainTokoBinding((LinearLayout) rootView, btnDelete, btnRead,
          emptyView, llEditBottom, refreshLayout, rvList, titleBar);
    }
    // The id left by the failing check is turned into its resource name, giving a message such as
    // one ending in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

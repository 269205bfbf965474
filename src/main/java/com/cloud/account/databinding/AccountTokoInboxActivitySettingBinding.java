/*
 * Binds the LinearLayout screen of R.layout.h0, which holds an included row bound through
 * AccountInboxListItemTypeNewBinding, a RecyclerView and an NuiTitleBar. inflate builds the tree
 * and delegates to bind. bind finds each child in order, wraps the included row in its own
 * binding, and returns the screen binding only when all three are present.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountTokoInboxActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included row rather than the row's view itself.
   */
  public final AccountInboxListItemTypeNewBinding orderTransactionNotification;

  public final RecyclerView rvList;

  public final NuiTitleBar titlebar;

  private AccountTokoInboxActivitySettingBinding(LinearLayout rootView,
      AccountInboxListItemTypeNewBinding orderTransactionNotification,
      RecyclerView rvList, NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.orderTransactionNotification = orderTransactionNotification;
    this.rvList = rvList;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountTokoInboxActivitySettingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountTokoInboxActivitySettingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountTokoInboxActivitySettingBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.g2;
      View orderTransactionNotification = ViewBindings.findChildViewById(rootView, id);
      if (orderTransactionNotification == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly, before R.id.m2 and R.id.K2 are
      // looked up, and skips the message built below.
      AccountInboxListItemTypeNewBinding binding_orderTransactionNotification = AccountInboxListItemTypeNewBinding.bind(orderTransactionNotification);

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

      return new AccountTokoInboxActivitySettingBinding((LinearLayout) rootView,
          binding_orderTransactionNotification, rvList, titlebar);
    }
    // id is left at R.id.g2, R.id.m2 or R.id.K2, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

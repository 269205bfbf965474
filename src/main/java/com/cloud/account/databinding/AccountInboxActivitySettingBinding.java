/*
 * Binds the inbox settings layout R.layout.i, exposing a list, a title bar and two included rows,
 * each wrapped in its own AccountInboxListItemTypeBinding. inflate inflates the layout and
 * delegates to bind. bind finds each view in a fixed order and passes each row it finds to
 * AccountInboxListItemTypeBinding.bind, so that row's inner switch and label are resolved as well.
 * A missing view anywhere stops binding with an exception naming its ID.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInboxActivitySettingBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AccountInboxListItemTypeBinding orderFulfillmentGroup;

  public final AccountInboxListItemTypeBinding priceChangeGroup;

  public final RecyclerView rvList;

  public final NuiTitleBar titlebar;

  private AccountInboxActivitySettingBinding(LinearLayout rootView,
      AccountInboxListItemTypeBinding orderFulfillmentGroup,
      AccountInboxListItemTypeBinding priceChangeGroup, RecyclerView rvList,
      NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.orderFulfillmentGroup = orderFulfillmentGroup;
    this.priceChangeGroup = priceChangeGroup;
    this.rvList = rvList;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountInboxActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountInboxActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountInboxActivitySettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.f2;
      // The row is looked up as a plain View because only its nested binding is kept.
      View orderFulfillmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentGroup == null) {
        break missingId;
      }
      // The nested bind casts the row root to LinearLayout and needs that row's own three
      // children. If one is absent, it throws with the row's missing ID before the remaining
      // lookups here run.
      AccountInboxListItemTypeBinding binding_orderFulfillmentGroup = AccountInboxListItemTypeBinding.bind(orderFulfillmentGroup);

      id = R.id.i2;
      View priceChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeGroup == null) {
        break missingId;
      }
      AccountInboxListItemTypeBinding binding_priceChangeGroup = AccountInboxListItemTypeBinding.bind(priceChangeGroup);

      // The main inbox layout uses the same m2 and K2 IDs; each lookup searches only the tree
      // under rootView, so the two layouts do not clash.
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

      return new AccountInboxActivitySettingBinding((LinearLayout) rootView,
          binding_orderFulfillmentGroup, binding_priceChangeGroup, rvList, titlebar);
    }
    // id holds the first ID not found, whether it is a row or a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

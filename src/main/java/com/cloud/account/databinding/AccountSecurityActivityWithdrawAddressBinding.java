/*
 * Holds typed references to the views of the withdraw-address screen, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.account_security_activity_withdraw_address and hands its root to bind. bind resolves
 * fourteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. Every field is final and set once, so a replaced view tree needs a new binding. If
 * any required id is absent, bind throws instead of returning a partly filled binding.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.R;
import com.cloud.lib.common.widget.SwitchView;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout type.
 */
public final class AccountSecurityActivityWithdrawAddressBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view; it is private and exposed only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView addAddressButton;

  public final AppCompatImageView addressAddWhiteList;

  public final RecyclerView addressContentView;

  public final AppCompatImageView addressDelete;

  public final ConstraintLayout addressEditContainer;

  public final LinearLayout addressNoRecordsContainer;

  public final CommonRefreshLayout addressRefreshView;

  public final AppCompatImageView addressRemoveWhiteList;

  public final AppCompatImageView addressSelectAll;

  public final AppCompatTextView addressSelectAllText;

  public final LinearLayout addressWhiteListContainer;

  public final SwitchView addressWhiteListSwitch;

  public final NuiTitleBar titleBar;

  public final AppCompatTextView tvBigTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before construction.
   */
  private AccountSecurityActivityWithdrawAddressBinding(LinearLayout rootView,
      AppCompatTextView addAddressButton, AppCompatImageView addressAddWhiteList,
      RecyclerView addressContentView, AppCompatImageView addressDelete,
      ConstraintLayout addressEditContainer, LinearLayout addressNoRecordsContainer,
      CommonRefreshLayout addressRefreshView,
      AppCompatImageView addressRemoveWhiteList, AppCompatImageView addressSelectAll,
      AppCompatTextView addressSelectAllText,
      LinearLayout addressWhiteListContainer, SwitchView addressWhiteListSwitch,
      NuiTitleBar titleBar, AppCompatTextView tvBigTitle) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressAddWhiteList = addressAddWhiteList;
    this.addressContentView = addressContentView;
    this.addressDelete = addressDelete;
    this.addressEditContainer = addressEditContainer;
    this.addressNoRecordsContainer = addressNoRecordsContainer;
    this.addressRefreshView = addressRefreshView;
    this.addressRemoveWhiteList = addressRemoveWhiteList;
    this.addressSelectAll = addressSelectAll;
    this.addressSelectAllText = addressSelectAllText;
    this.addressWhiteListContainer = addressWhiteListContainer;
    this.addressWhiteListSwitch = addressWhiteListSwitch;
    this.titleBar = titleBar;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: with a null parent the inflater has no container to generate layout
   * params from, so the root's own XML layout parameters are not applied.
   */
  public static AccountSecurityActivityWithdrawAddressBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSecurityActivityWithdrawAddressBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so parent only supplies layout params and
    // the attaching happens separately below.
    View root = inflater.inflate(R.layout.account_security_activity_withdraw_address, parent, false);
    // Attaching is done by hand with addView, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id beneath rootView, which must be this layout's LinearLayout
   * root or the final cast throws ClassCastException.
   */
  public static AccountSecurityActivityWithdrawAddressBinding bind(View rootView) {
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the exception
    // below and skips the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the missing view.
      // Example: if add_address_button is found but address_add_white_list is not, the break
      // leaves id equal to R.id.address_add_white_list, and the remaining twelve ids are never
      // looked up.
      id = R.id.add_address_button;
      AppCompatTextView addAddressButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.address_add_white_list;
      AppCompatImageView addressAddWhiteList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressAddWhiteList == null) {
        break missingId;
      }

      id = R.id.address_content_view;
      RecyclerView addressContentView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressContentView == null) {
        break missingId;
      }

      id = R.id.address_delete;
      AppCompatImageView addressDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_edit_container;
      ConstraintLayout addressEditContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressEditContainer == null) {
        break missingId;
      }

      id = R.id.address_no_records_container;
      LinearLayout addressNoRecordsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressNoRecordsContainer == null) {
        break missingId;
      }

      id = R.id.address_refresh_view;
      CommonRefreshLayout addressRefreshView = (CommonRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressRefreshView == null) {
        break missingId;
      }

      id = R.id.address_remove_white_list;
      AppCompatImageView addressRemoveWhiteList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressRemoveWhiteList == null) {
        break missingId;
      }

      id = R.id.address_select_all;
      AppCompatImageView addressSelectAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressSelectAll == null) {
        break missingId;
      }

      id = R.id.address_select_all_text;
      AppCompatTextView addressSelectAllText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressSelectAllText == null) {
        break missingId;
      }

      id = R.id.address_white_list_container;
      LinearLayout addressWhiteListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressWhiteListContainer == null) {
        break missingId;
      }

      id = R.id.address_white_list_switch;
      SwitchView addressWhiteListSwitch = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (addressWhiteListSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      AppCompatTextView tvBigTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of rootView assumes the
      // layout's root element is a LinearLayout.
      return new AccountSecurityActivityWithdrawAddressBinding((LinearLayout) rootView,
          addAddressButton, addressAddWhiteList, addressContentView, addressDelete,
          addressEditContainer, addressNoRecordsContainer, addressRefreshView,
          addressRemoveWhiteList, addressSelectAll, addressSelectAllText, addressWhiteListContainer,
          addressWhiteListSwitch, titleBar, tvBigTitle);
    }
    // Turns the numeric id left by the break into its resource name, so the message identifies the
    // missing view in readable form. A NullPointerException is thrown rather than null returned,
    // so callers never receive a half-bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

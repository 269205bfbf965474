/*
 * Gives typed access to the seven child views of the account_tr_activity_voucher layout, whose
 * root is a LinearLayout. inflate() builds the layout and hands the root to bind(). bind() finds
 * each required child by id and fails with a NullPointerException naming the first one it cannot
 * find. The object is created only after all seven children are found, so every public field is
 * non-null and set once in the private constructor.
 */
package com.cloud.account.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.account.tr.R;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountTrActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnClaim;

  @NonNull
  public final Input inputCode;

  @NonNull
  public final LinearLayout llClaim;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titlebar;

  /**
   * This field is the stub itself. Once the stub is inflated it removes itself from the hierarchy,
   * so the field then refers to a detached view.
   */
  @NonNull
  public final ViewStub vsResult;

  private AccountTrActivityVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnClaim, @NonNull Input inputCode, @NonNull LinearLayout llClaim,
      @NonNull CommonRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBar titlebar, @NonNull ViewStub vsResult) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.inputCode = inputCode;
    this.llClaim = llClaim;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titlebar = titlebar;
    this.vsResult = vsResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTrActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTrActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is the literal false, and the root is added by hand below, so bind()
    // receives the layout's own root either way. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.account_tr_activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTrActivityVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id it searched for,
    // so the error below names that view. Lookups run in field order, so if btnClaim and inputCode
    // are both absent, only btnClaim is reported.
    missingId: {
      id = R.id.btnClaim;
      KitButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.inputCode;
      Input inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.llClaim;
      LinearLayout llClaim = ViewBindings.findChildViewById(rootView, id);
      if (llClaim == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vsResult;
      ViewStub vsResult = ViewBindings.findChildViewById(rootView, id);
      if (vsResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException, even after all seven children were found.
      return new AccountTrActivityVoucherBinding((LinearLayout) rootView, btnClaim, inputCode,
          llClaim, refreshLayout, rvList, titlebar, vsResult);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

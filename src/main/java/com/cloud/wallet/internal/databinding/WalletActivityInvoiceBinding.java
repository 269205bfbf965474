/*
 * Gives typed access to the wallet_activity_invoice layout: a LinearLayout root with a nested
 * no-data binding, an ll_content container, two RecyclerViews rv_month and rv_year, a TitleBar
 * titlebar and a TextView tv_subtitle. bind() finds each child by id in that order and throws
 * NullPointerException naming the first one missing. The included layout_no_data view is wrapped
 * in its own CommonLayoutNoDataBinding rather than stored as a view.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.databinding.CommonLayoutNoDataBinding;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.wallet.internal.R;

public final class WalletActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a binding, not a view: its root is reached with layoutNoData.getRoot(), and its
   * children through that binding's own fields.
   */
  @NonNull
  public final CommonLayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSubtitle;

  private WalletActivityInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutNoDataBinding layoutNoData, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvYear, @NonNull TitleBar titlebar,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.llContent = llContent;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.titlebar = titlebar;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by CommonLayoutNoDataBinding.bind just below.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even when a later
      // view such as rv_year turns out to be missing and the whole call throws.
      CommonLayoutNoDataBinding binding_layoutNoData = CommonLayoutNoDataBinding.bind(layoutNoData);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      // This layout uses the id titlebar, while the balances, history and history detail layouts
      // use title_bar; the field name follows the id.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WalletActivityInvoiceBinding((LinearLayout) rootView, binding_layoutNoData,
          llContent, rvMonth, rvYear, titlebar, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

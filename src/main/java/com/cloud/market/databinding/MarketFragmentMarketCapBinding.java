/*
 * Binds the market-cap list layout: a LinearLayout root holding a NuiEmptyView, five
 * AppCompatImageViews, five LinearLayouts, a CommonRefreshLayout, a RecyclerView and an
 * AppCompatTextView, fourteen children in all. The inflate methods inflate the layout and pass it
 * to bind. bind resolves the fourteen ids one after another and builds the binding only if every
 * one is found. Otherwise it throws NullPointerException with the resource name of the first
 * missing id. The private constructor just stores the found views in final public fields.
 */
package com.cloud.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.market.R;

public final class MarketFragmentMarketCapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  /**
   * No LinearLayout named ll_label1 is bound next to this image view; the other four image views
   * each have a same-suffix LinearLayout.
   */
  @NonNull
  public final AppCompatImageView ivLabel1;

  @NonNull
  public final AppCompatImageView ivLabelCap;

  @NonNull
  public final AppCompatImageView ivLabelChg24h;

  @NonNull
  public final AppCompatImageView ivLabelPrice;

  @NonNull
  public final AppCompatImageView ivLabelVol;

  @NonNull
  public final LinearLayout llLabelCap;

  @NonNull
  public final LinearLayout llLabelChg24h;

  @NonNull
  public final LinearLayout llLabelMarket;

  @NonNull
  public final LinearLayout llLabelPrice;

  @NonNull
  public final LinearLayout llLabelVol;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvLabelMarket;

  /**
   * Five parameters are AppCompatImageView and five are LinearLayout, so a caller that swaps two
   * of the same type still compiles but wires the wrong view to a field.
   */
  private MarketFragmentMarketCapBinding(@NonNull LinearLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull AppCompatImageView ivLabel1,
      @NonNull AppCompatImageView ivLabelCap, @NonNull AppCompatImageView ivLabelChg24h,
      @NonNull AppCompatImageView ivLabelPrice, @NonNull AppCompatImageView ivLabelVol,
      @NonNull LinearLayout llLabelCap, @NonNull LinearLayout llLabelChg24h,
      @NonNull LinearLayout llLabelMarket, @NonNull LinearLayout llLabelPrice,
      @NonNull LinearLayout llLabelVol, @NonNull CommonRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvLabelMarket) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLabel1 = ivLabel1;
    this.ivLabelCap = ivLabelCap;
    this.ivLabelChg24h = ivLabelChg24h;
    this.ivLabelPrice = ivLabelPrice;
    this.ivLabelVol = ivLabelVol;
    this.llLabelCap = llLabelCap;
    this.llLabelChg24h = llLabelChg24h;
    this.llLabelMarket = llLabelMarket;
    this.llLabelPrice = llLabelPrice;
    this.llLabelVol = llLabelVol;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvLabelMarket = tvLabelMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentMarketCapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentMarketCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attachToParent is honoured by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.market_fragment_market_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentMarketCapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The fourteen lookups run in id order: empty_view, the five iv_label ids, the five ll_label
    // ids, refresh_layout, rv_list, tv_label_market. If iv_label_vol and rv_list are both missing,
    // the chain breaks at iv_label_vol and only that id is reported. Removing any id from the
    // layout makes every bind of this layout throw.
    missingId: {
      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_label1;
      AppCompatImageView ivLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.iv_label_cap;
      AppCompatImageView ivLabelCap = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelCap == null) {
        break missingId;
      }

      id = R.id.iv_label_chg24h;
      AppCompatImageView ivLabelChg24h = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelChg24h == null) {
        break missingId;
      }

      id = R.id.iv_label_price;
      AppCompatImageView ivLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelPrice == null) {
        break missingId;
      }

      id = R.id.iv_label_vol;
      AppCompatImageView ivLabelVol = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelVol == null) {
        break missingId;
      }

      id = R.id.ll_label_cap;
      LinearLayout llLabelCap = ViewBindings.findChildViewById(rootView, id);
      if (llLabelCap == null) {
        break missingId;
      }

      id = R.id.ll_label_chg24h;
      LinearLayout llLabelChg24h = ViewBindings.findChildViewById(rootView, id);
      if (llLabelChg24h == null) {
        break missingId;
      }

      id = R.id.ll_label_market;
      LinearLayout llLabelMarket = ViewBindings.findChildViewById(rootView, id);
      if (llLabelMarket == null) {
        break missingId;
      }

      id = R.id.ll_label_price;
      LinearLayout llLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLabelPrice == null) {
        break missingId;
      }

      id = R.id.ll_label_vol;
      LinearLayout llLabelVol = ViewBindings.findChildViewById(rootView, id);
      if (llLabelVol == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CommonRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen children were found.
      id = R.id.tv_label_market;
      AppCompatTextView tvLabelMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMarket == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must follow the constructor's
      // parameter order exactly, because same-typed neighbours such as the image views would
      // otherwise be stored under the wrong fields without any error.
      return new MarketFragmentMarketCapBinding((LinearLayout) rootView, emptyView, ivLabel1,
          ivLabelCap, ivLabelChg24h, ivLabelPrice, ivLabelVol, llLabelCap, llLabelChg24h,
          llLabelMarket, llLabelPrice, llLabelVol, refreshLayout, rvList, tvLabelMarket);
    }
    // id still holds the failing lookup's id here, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

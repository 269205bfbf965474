/*
 * Binds the info tab fragment layout. inflate builds the tree detached and passes its LinearLayout
 * root to bind, which finds the XTabLayout tab strip and the ViewPager2 below it and keeps both
 * with the root. The binding only holds the two references; it does not link the tab strip to the
 * pager or give the pager an adapter.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.kline.R;
import com.cloud.klineinternal.tradingData.view.XTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalInfoTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayoutMarketDetailBottomInfo;

  @NonNull
  public final ViewPager2 vpMarketDetailBottomInfo;

  private KlineInternalInfoTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayoutMarketDetailBottomInfo,
      @NonNull ViewPager2 vpMarketDetailBottomInfo) {
    this.rootView = rootView;
    this.tabLayoutMarketDetailBottomInfo = tabLayoutMarketDetailBottomInfo;
    this.vpMarketDetailBottomInfo = vpMarketDetailBottomInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalInfoTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineInternalInfoTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached here, and the parent only shapes layout params. Attaching is done by
    // hand below, so attachToParent true with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.kline_internal_info_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineInternalInfoTabFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The tab layout is looked up before the pager. If both are missing, the exception names
    // tab_layout_market_detail_bottom_info and the pager lookup never runs.
    missingId: {
      id = R.id.tab_layout_market_detail_bottom_info;
      XTabLayout tabLayoutMarketDetailBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMarketDetailBottomInfo == null) {
        break missingId;
      }

      id = R.id.vp_market_detail_bottom_info;
      ViewPager2 vpMarketDetailBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpMarketDetailBottomInfo == null) {
        break missingId;
      }

      // The root is cast only after both children exist, so a missing child is reported ahead of a
      // wrong root type.
      return new KlineInternalInfoTabFragmentBinding((LinearLayout) rootView,
          tabLayoutMarketDetailBottomInfo, vpMarketDetailBottomInfo);
    }
    // id is the last value assigned before the break, which is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

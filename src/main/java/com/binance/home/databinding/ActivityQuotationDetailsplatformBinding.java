/*
 * Declares the view fields and factory methods shared by bindings of the quotation details layout,
 * and leaves model handling to a subclass. Each public view field is set once by the constructor
 * from an argument that the subclass takes from a fixed slot of its bindings array. mViewModel
 * holds whatever model the subclass's setViewModel stores, and getViewModel reads it back. The
 * inflate overloads create the view tree together with its binding, while bind wraps a tree that
 * already exists. Every overload passes the same layout id so that the library builds the binding
 * for this layout.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.binance.home.model.QuotationDetailsPlatformViewModel;
import com.binance.home.widget.KLineOptionView;
import com.binance.home.widget.KLineTopFloatView;
import com.binance.home.widget.hq_platform_head.HQPlatformHead;
import com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTabView;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.widget.stock.k_line.view.KLineChartDeputyView;
import com.widget.stock.k_line.view.KLineChartFrameLayout;
import com.widget.stock.k_line.view.KLineChartMainView;
import com.x.library.widget.XProgressView;
import com.x.library.widget.autofit_textview.AutofitTextView;
import com.x.library.widget.layout.XLinearLayout;
import com.x.library.widget.layout.XRelativeLayout;

/**
 * Abstract because setViewModel is supplied by the subclass, which also routes clicks to the
 * model.
 */
public abstract class ActivityQuotationDetailsplatformBinding extends ViewDataBinding {
  /**
   * Each view field below is non-null and final and is assigned only in the constructor, so
   * callers can use it directly without a view lookup.
   */
  @NonNull
  public final FrameLayout flKlineParent;

  @NonNull
  public final HQPlatformHead hqPlatformHead;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSwitchLandscape;

  @NonNull
  public final KLineChartDeputyView klineChartDeputyView;

  @NonNull
  public final KLineChartFrameLayout klineChartFragment;

  @NonNull
  public final KLineChartMainView klineChartMainView;

  @NonNull
  public final LinearLayout layoutBuySell;

  @NonNull
  public final LinearLayout layoutIndex0;

  /**
   * layoutIndex1 and layoutTitle are library layout subclasses rather than plain layouts, so the
   * subclass's casts for their slots must use those exact types.
   */
  @NonNull
  public final XLinearLayout layoutIndex1;

  @NonNull
  public final XRelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llIndexParentH;

  @NonNull
  public final ListView lvIndexContent;

  @NonNull
  public final XProgressView mpvProgress;

  @NonNull
  public final NestedScrollView pstllContent;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HQPlatformTabView tabView;

  @NonNull
  public final KLineTopFloatView topFloatView;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDeputyIndexView;

  @NonNull
  public final TextView tvEma;

  @NonNull
  public final TextView tvKLineError;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMainIndex;

  @NonNull
  public final TextView tvPriceAlert;

  /**
   * tvTitle is an AutofitTextView, so its constructor argument must be that type, not a plain
   * TextView.
   */
  @NonNull
  public final AutofitTextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final KLineOptionView viewKlineOption;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected QuotationDetailsPlatformViewModel mViewModel;

  /**
   * Parameter order is a contract with the subclass, which passes slots positionally. Many
   * parameters are plain TextViews, so two swapped arguments still compile and silently put the
   * wrong view in a field; any change here must be mirrored in the subclass's call.
   */
  protected ActivityQuotationDetailsplatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flKlineParent, HQPlatformHead hqPlatformHead,
      ImageView ivFavorites, ImageView ivMore, ImageView ivSwitchLandscape,
      KLineChartDeputyView klineChartDeputyView, KLineChartFrameLayout klineChartFragment,
      KLineChartMainView klineChartMainView, LinearLayout layoutBuySell, LinearLayout layoutIndex0,
      XLinearLayout layoutIndex1, XRelativeLayout layoutTitle, LinearLayout llBottomParent,
      LinearLayout llIndexParentH, ListView lvIndexContent, XProgressView mpvProgress,
      NestedScrollView pstllContent, CommonRefreshLayout refreshLayout, TabLayout tabLayout,
      HQPlatformTabView tabView, KLineTopFloatView topFloatView, TextView tvBoll, TextView tvClose,
      TextView tvDeputyIndexView, TextView tvEma, TextView tvKLineError, TextView tvMa,
      TextView tvMainIndex, TextView tvPriceAlert, AutofitTextView tvTitle, View viewDivider1,
      View viewDivider2, KLineOptionView viewKlineOption, ViewPager2 vpContent) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flKlineParent = flKlineParent;
    this.hqPlatformHead = hqPlatformHead;
    this.ivFavorites = ivFavorites;
    this.ivMore = ivMore;
    this.ivSwitchLandscape = ivSwitchLandscape;
    this.klineChartDeputyView = klineChartDeputyView;
    this.klineChartFragment = klineChartFragment;
    this.klineChartMainView = klineChartMainView;
    this.layoutBuySell = layoutBuySell;
    this.layoutIndex0 = layoutIndex0;
    this.layoutIndex1 = layoutIndex1;
    this.layoutTitle = layoutTitle;
    this.llBottomParent = llBottomParent;
    this.llIndexParentH = llIndexParentH;
    this.lvIndexContent = lvIndexContent;
    this.mpvProgress = mpvProgress;
    this.pstllContent = pstllContent;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.topFloatView = topFloatView;
    this.tvBoll = tvBoll;
    this.tvClose = tvClose;
    this.tvDeputyIndexView = tvDeputyIndexView;
    this.tvEma = tvEma;
    this.tvKLineError = tvKLineError;
    this.tvMa = tvMa;
    this.tvMainIndex = tvMainIndex;
    this.tvPriceAlert = tvPriceAlert;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewKlineOption = viewKlineOption;
    this.vpContent = vpContent;
  }

  /**
   * Implemented by the subclass, which stores the model, flags the change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable QuotationDetailsPlatformViewModel viewModel);

  @Nullable
  public QuotationDetailsPlatformViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityQuotationDetailsplatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here; inflateInternal inflates the given layout and creates
   * its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityQuotationDetailsplatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotationDetailsplatformBinding>inflateInternal(inflater, R.layout.activity_quotation_detailsplatform, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that would come from a container are not applied
   * to the root view.
   */
  @NonNull
  public static ActivityQuotationDetailsplatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationDetailsplatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityQuotationDetailsplatformBinding>inflateInternal(inflater, R.layout.activity_quotation_detailsplatform, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views, so view must already be the root of this layout.
   */
  @NonNull
  public static ActivityQuotationDetailsplatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationDetailsplatformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ActivityQuotationDetailsplatformBinding)bind(component, view, R.layout.activity_quotation_detailsplatform);
  }
}

/*
 * Declares the data-binding handle for fragment_kline_normal: one final field per view of the
 * K-line screen and a single bindable variable, the QuotationDetailsPlatformViewModel. The class
 * is abstract, so a generated subclass supplies setViewModel and the binding logic. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, and those hand the layout id to ViewDataBinding to build the concrete
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.binance.home.model.QuotationDetailsPlatformViewModel;
import com.binance.home.widget.KLineOptionView;
import com.binance.home.widget.hq_platform_head.HQPlatformHead;
import com.binance.home.widget.hq_platform_kline_cycle.HQPlatformTabView;
import com.cloud.android.kline.magnify.MagnifierAutoLayout;
import com.cloud.android.kline.view.KLineChartDeputyView;
import com.cloud.android.kline.view.KLineChartFrameLayout;
import com.cloud.android.kline.view.KLineChartMainView;
import com.cloud.android.kline.view.KLineTopFloatView;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

/**
 * Fields are assigned once in the constructor from the view array the subclass resolves, so each
 * refers to the same view instance for the binding's lifetime.
 */
public abstract class FragmentKlineNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flKlineParent;

  @NonNull
  public final FrameLayout flMultipleChange;

  @NonNull
  public final HQPlatformHead hqPlatformHead;

  @NonNull
  public final AppCompatImageView imageViewDraw;

  @NonNull
  public final ImageView ivSwitchLandscape;

  @NonNull
  public final KLineChartDeputyView klineChartDeputyView;

  @NonNull
  public final KLineChartFrameLayout klineChartFragment;

  @NonNull
  public final KLineChartMainView klineChartMainView;

  /**
   * Not a view but the nested binding for the included drawing-options layout; the subclass
   * creates it by calling MarketKlineDrawingOptionsBinding.bind on the included root.
   */
  @NonNull
  public final MarketKlineDrawingOptionsBinding klineDrawingOptions;

  @NonNull
  public final View layoutDrawLineMessage;

  @NonNull
  public final LinearLayout layoutIndex0;

  @NonNull
  public final LinearLayout layoutIndex1;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llIndexParentH;

  @NonNull
  public final ListView lvIndexContent;

  @NonNull
  public final MagnifierAutoLayout magnifier;

  @NonNull
  public final NestedScrollView nestContent;

  @NonNull
  public final CommonRefreshLayout refreshLayout;

  @NonNull
  public final KitTabLayout tabLayout;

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
  public final View viewDivider2;

  @NonNull
  public final KLineOptionView viewKlineOption;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected QuotationDetailsPlatformViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view arguments arrive in the same order as the fields and are stored without checks.
   */
  public FragmentKlineNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flKlineParent, FrameLayout flMultipleChange, HQPlatformHead hqPlatformHead,
      AppCompatImageView imageViewDraw, ImageView ivSwitchLandscape,
      KLineChartDeputyView klineChartDeputyView, KLineChartFrameLayout klineChartFragment,
      KLineChartMainView klineChartMainView, MarketKlineDrawingOptionsBinding klineDrawingOptions,
      View layoutDrawLineMessage, LinearLayout layoutIndex0, LinearLayout layoutIndex1,
      LinearLayout llBottomParent, LinearLayout llIndexParentH, ListView lvIndexContent,
      MagnifierAutoLayout magnifier, NestedScrollView nestContent,
      CommonRefreshLayout refreshLayout, KitTabLayout tabLayout, HQPlatformTabView tabView,
      KLineTopFloatView topFloatView, TextView tvBoll, TextView tvClose, TextView tvDeputyIndexView,
      TextView tvEma, TextView tvKLineError, TextView tvMa, TextView tvMainIndex,
      View viewDivider2, KLineOptionView viewKlineOption, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flKlineParent = flKlineParent;
    this.flMultipleChange = flMultipleChange;
    this.hqPlatformHead = hqPlatformHead;
    this.imageViewDraw = imageViewDraw;
    this.ivSwitchLandscape = ivSwitchLandscape;
    this.klineChartDeputyView = klineChartDeputyView;
    this.klineChartFragment = klineChartFragment;
    this.klineChartMainView = klineChartMainView;
    this.klineDrawingOptions = klineDrawingOptions;
    this.layoutDrawLineMessage = layoutDrawLineMessage;
    this.layoutIndex0 = layoutIndex0;
    this.layoutIndex1 = layoutIndex1;
    this.llBottomParent = llBottomParent;
    this.llIndexParentH = llIndexParentH;
    this.lvIndexContent = lvIndexContent;
    this.magnifier = magnifier;
    this.nestContent = nestContent;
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
    this.viewDivider2 = viewDivider2;
    this.viewKlineOption = viewKlineOption;
    this.vpContent = vpContent;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is
   * accepted, and clicks are then ignored.
   */
  public abstract void setViewModel(@Nullable QuotationDetailsPlatformViewModel viewModel);

  @Nullable
  public QuotationDetailsPlatformViewModel getViewModel() {
    // Returns whatever setViewModel last stored, null until it is first called.
    return mViewModel;
  }

  @NonNull
  public static FragmentKlineNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this inflates unattached with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKlineNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but lets the caller pick the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKlineNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_kline_normal and returns the binding created for it; the
    // cast assumes that binding is this type.
    return ((FragmentKlineNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kline_normal, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentKlineNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller must add the root view itself.
    return ((FragmentKlineNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kline_normal, null, false, component));
  }

  public static FragmentKlineNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKlineNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated fragment_kline_normal view through
    // ViewDataBinding's static bind with this layout id.
    return (FragmentKlineNormalBinding)bind(component, view, R.layout.fragment_kline_normal);
  }
}

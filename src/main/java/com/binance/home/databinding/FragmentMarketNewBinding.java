/*
 * Gives the market fragment typed access to fragment_market_new through ten final view fields and
 * a stored MarketNewViewModel. FragmentMarketNewBindingImpl fills the fields through the protected
 * constructor and implements setViewModel. Callers reach an instance only through inflate or bind,
 * and both resolve the binding from the layout id with the default DataBindingComponent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.common.library.refresh.SuperSwipeRefreshLayout;
import com.binance.home.R;
import com.binance.home.newhome.viewmodel.MarketNewViewModel;
import com.google.android.material.tabs.TabLayout;
import com.x.library.pullableview.PullableScrollToLinearLayout;
import com.x.library.widget.DrawableSizeEditText;
import com.x.library.widget.IsSlideViewPager;

/**
 * Base type for fragment_market_new (the older market tab MarketNewFragment), written from MarketNewViewModel's calls
 * in the form of FragmentHomeNewBinding: the search row, the quote tabs and filters and the pages.
 */
public abstract class FragmentMarketNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * same view for the binding's whole life.
   */
  public final ImageView civClean;

  public final DrawableSizeEditText dsetSearch;

  public final LinearLayout hsvContent;

  public final LinearLayout llFilterParent;

  public final PullableScrollToLinearLayout pstllContent;

  public final View statusBar;

  public final SuperSwipeRefreshLayout swipe;

  public final TabLayout tabLayout;

  public final IsSlideViewPager vpContent;

  public final LinearLayout xllSearch;

  /**
   * Stays null until the subclass's setViewModel runs. getViewModel returns whatever was stored
   * last, null included.
   */
  @Bindable
  protected MarketNewViewModel mViewModel;

  protected FragmentMarketNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civClean, DrawableSizeEditText dsetSearch, LinearLayout hsvContent, LinearLayout llFilterParent,
      PullableScrollToLinearLayout pstllContent, View statusBar, SuperSwipeRefreshLayout swipe, TabLayout tabLayout,
      IsSlideViewPager vpContent, LinearLayout xllSearch) {
    // The subclass passes 0 for _localFieldCount, so the base class watches no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.civClean = civClean;
    this.dsetSearch = dsetSearch;
    this.hsvContent = hsvContent;
    this.llFilterParent = llFilterParent;
    this.pstllContent = pstllContent;
    this.statusBar = statusBar;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
    this.xllSearch = xllSearch;
  }

  public abstract void setViewModel(@Nullable MarketNewViewModel viewModel);

  @Nullable
  public MarketNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout parameters, and the
    // returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentMarketNewBinding>inflateInternal(inflater, R.layout.fragment_market_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMarketNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_market_new and returns it as this base type,
    // whichever concrete class the component maps to the layout id.
    return (FragmentMarketNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_market_new);
  }
}

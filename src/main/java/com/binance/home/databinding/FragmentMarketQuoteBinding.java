/*
 * Gives the quote list fragment typed access to fragment_market_quote and stores a
 * MarketQuoteViewModel. Its views are the pull-to-refresh list, the four sort-arrow images, the
 * sort and favourites rows and the error view. FragmentMarketQuoteBindingImpl fills the final
 * fields through the protected constructor, and inflate and bind are the only ways to obtain an
 * instance.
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

import com.binance.home.R;
import com.binance.home.newhome.viewmodel.MarketQuoteViewModel;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.PageErrorView;

/**
 * Base type for fragment_market_quote (the older market tab's pair list, MarketQuoteFragment), written from
 * MarketQuoteViewModel's calls in the form of FragmentHomeQuoteBinding: the list, the favourites' head, the sort heads
 * and the empty view.
 */
public abstract class FragmentMarketQuoteBinding extends ViewDataBinding {
  /**
   * All eight views are final and set once by the constructor from the slots the subclass maps.
   */
  public final PullableListView contentView;

  public final ImageView ivSort24hChange;

  public final ImageView ivSortLastPrice;

  public final ImageView ivSortName;

  public final ImageView ivSortVol;

  public final LinearLayout layoutSort;

  public final LinearLayout llFavorites;

  public final PageErrorView noData;

  /**
   * Stays null until setViewModel runs, and getViewModel returns the last value stored.
   */
  @Bindable
  protected MarketQuoteViewModel mViewModel;

  protected FragmentMarketQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, ImageView ivSort24hChange, ImageView ivSortLastPrice, ImageView ivSortName,
      ImageView ivSortVol, LinearLayout layoutSort, LinearLayout llFavorites, PageErrorView noData) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivSort24hChange = ivSort24hChange;
    this.ivSortLastPrice = ivSortLastPrice;
    this.ivSortName = ivSortName;
    this.ivSortVol = ivSortVol;
    this.layoutSort = layoutSort;
    this.llFavorites = llFavorites;
    this.noData = noData;
  }

  public abstract void setViewModel(@Nullable MarketQuoteViewModel viewModel);

  @Nullable
  public MarketQuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the returned root view is left unattached.
    return ViewDataBinding.<FragmentMarketQuoteBinding>inflateInternal(inflater, R.layout.fragment_market_quote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMarketQuoteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_market_quote and returns it as this base type.
    return (FragmentMarketQuoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_market_quote);
  }
}

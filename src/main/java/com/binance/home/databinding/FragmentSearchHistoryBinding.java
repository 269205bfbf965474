/*
 * Abstract binding type for the fragment_search_history layout, exposing a PullableListView as
 * contentView plus a view model variable. The list view is handed in once by the subclass
 * constructor, and the view model through setViewModel. The static factories resolve the concrete
 * subclass through DataBindingUtil's default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.HomeSearchHistoryViewModel;
import com.x.library.pullableview.PullableListView;

/**
 * Base type for fragment_search_history (the older search history panel, HomeSearchHistoryFragment; it stood nowhere),
 * written in the form of FragmentHomeQuoteBinding: the list that its view model fills.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  /**
   * Final reference to the view with id content_view, fixed when the binding is built.
   */
  public final PullableListView contentView;


  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected HomeSearchHistoryViewModel mViewModel;

  /**
   * Protected constructor: only the concrete binding, which found the list view during mapping,
   * supplies contentView.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable HomeSearchHistoryViewModel viewModel);

  @Nullable
  public HomeSearchHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_search_history and binds it; root may be null, in which case
    // attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_search_history.
    return (FragmentSearchHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_history);
  }
}

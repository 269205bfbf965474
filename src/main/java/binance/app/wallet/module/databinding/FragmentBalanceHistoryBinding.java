/*
 * Holds the three views of R.layout.fragment_balance_history that code reaches by name: the
 * PullToRefreshLayout, its PullableListView and the llNotData row. It also holds a
 * BalanceHistoryViewModel slot. Every static inflate and bind factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass supplies the views and decides what setViewModel does.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.BalanceHistoryViewModel;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class FragmentBalanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * Written only by the subclass's setViewModel and null until then.
   */
  protected BalanceHistoryViewModel mViewModel;

  /**
   * The subclass must pass contentView, llNotData and refreshView in this order, each cast from
   * its own slot of the mapped array.
   */
  public FragmentBalanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullableListView contentView, LinearLayout llNotData,
      PullToRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llNotData = llNotData;
    this.refreshView = refreshView;
  }

  /**
   * Abstract, so the concrete binding controls what storing a view model does beyond keeping the
   * reference.
   */
  public abstract void setViewModel(@Nullable BalanceHistoryViewModel viewModel);

  @Nullable
  public BalanceHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default component and delegates to the four-argument overload. If attachToRoot is
   * true, the tree is added to root.
   */
  @NonNull
  public static FragmentBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in ViewDataBinding.inflateInternal with this class's layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceHistoryBinding>inflateInternal(inflater, R.layout.fragment_balance_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceHistoryBinding>inflateInternal(inflater, R.layout.fragment_balance_history, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static FragmentBalanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_balance_history.
    return (FragmentBalanceHistoryBinding)bind(component, view, R.layout.fragment_balance_history);
  }
}

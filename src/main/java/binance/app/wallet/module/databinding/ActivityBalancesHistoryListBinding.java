/*
 * Abstract binding for activity_balances_history_list, exposing five views with ids (an
 * IsSlideViewPager, a PullableScrollToLinearLayout, a TabLayout, a NuiTitleBar and a plain View)
 * as final fields, plus a protected BalancesHistoryListViewModel that a subclass sets. The static
 * inflate overloads build the tree through ViewDataBinding.inflateInternal and bind wraps an
 * existing one; overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.BalancesHistoryListViewModel;

import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.x.library.pullableview.PullableScrollToLinearLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class ActivityBalancesHistoryListBinding extends ViewDataBinding {
  public final IsSlideViewPager ivpContent;

  public final PullableScrollToLinearLayout pstllContent;

  public final TabLayout tabLayout;

  public final NuiTitleBar titleBar;

  public final View viewTop;

  protected BalancesHistoryListViewModel mViewModel;

  /**
   * The subclass passes the views it located; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  public ActivityBalancesHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IsSlideViewPager ivpContent,
      PullableScrollToLinearLayout pstllContent, TabLayout tabLayout, NuiTitleBar titleBar,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpContent = ivpContent;
    this.pstllContent = pstllContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(BalancesHistoryListViewModel viewModel);

  /**
   * Returns mViewModel, which stays null until the subclass setter assigns it.
   */
  public BalancesHistoryListViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityBalancesHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplying root with attachToRoot false lets root's layout parameters apply to the new top
    // view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalancesHistoryListBinding inflate(LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancesHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBalancesHistoryListBinding>inflateInternal(inflater, R.layout.activity_balances_history_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBalancesHistoryListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBalancesHistoryListBinding>inflateInternal(inflater, R.layout.activity_balances_history_list, null, false, component);
  }

  public static ActivityBalancesHistoryListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancesHistoryListBinding bind(View view,
      Object component) {
    // The cast depends on view having been inflated from activity_balances_history_list.
    return (ActivityBalancesHistoryListBinding)bind(component, view, R.layout.activity_balances_history_list);
  }
}

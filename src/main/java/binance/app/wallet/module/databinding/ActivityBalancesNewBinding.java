/*
 * Abstract binding for activity_balances_new that exposes its twenty-four views with ids as final
 * fields (two KitButtons, a PullableGridView, toolbar parts, several TextViews and layout
 * containers) together with a protected BalancesNewViewModel. A subclass implements setViewModel
 * and reads mViewModel when a click arrives. Instances come from the static inflate overloads,
 * which create the tree via ViewDataBinding.inflateInternal with R.layout.activity_balances_new,
 * or from bind, which wraps an existing tree; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.BalancesNewViewModel;

import com.velnenor.android.uikit.button.KitButton;
import com.x.library.pullableview.PullableGridView;

public abstract class ActivityBalancesNewBinding extends ViewDataBinding {
  /**
   * The subclass gives this button a click listener that calls deposit() on the current view
   * model.
   */
  public final KitButton bncBtnDeposit;

  /**
   * Its click listener, set by the subclass, calls withdraw() on the current view model.
   */
  public final KitButton bncBtnWithdrawal;

  public final ConstraintLayout cryptoAssetInfoAreaCl;

  public final View dividerTop;

  public final View guideLine;

  public final RelativeLayout llGoToTrade;

  public final LinearLayout llTopParent;

  public final LinearLayout llTrade;

  public final PullableGridView pllList;

  public final View statusBar;

  public final RelativeLayout toolbar;

  public final ImageView toolbarNavIcon;

  public final TextView toolbarTitle;

  public final LinearLayout toolbarTitleContainer;

  public final ImageView toolbarTitleLeftIcon;

  public final TextView tvAvbl;

  public final TextView tvAvblValue;

  public final TextView tvInOrder;

  public final TextView tvInOrderValue;

  public final TextView tvPriceInfo;

  public final TextView tvTotal;

  public final TextView tvTotalValue;

  public final TextView tvTotalofbtc;

  public final RelativeLayout xrlGoHistory;

  /**
   * Read at click time rather than captured, so replacing the view model redirects the buttons
   * without resetting listeners.
   */
  protected BalancesNewViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of the field names; the subclass must cast each bindings
   * slot into the matching position, and since many share the TextView type a swapped pair would
   * still compile.
   */
  public ActivityBalancesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KitButton bncBtnDeposit, KitButton bncBtnWithdrawal, ConstraintLayout cryptoAssetInfoAreaCl,
      View dividerTop, View guideLine, RelativeLayout llGoToTrade, LinearLayout llTopParent,
      LinearLayout llTrade, PullableGridView pllList, View statusBar, RelativeLayout toolbar,
      ImageView toolbarNavIcon, TextView toolbarTitle, LinearLayout toolbarTitleContainer,
      ImageView toolbarTitleLeftIcon, TextView tvAvbl, TextView tvAvblValue, TextView tvInOrder,
      TextView tvInOrderValue, TextView tvPriceInfo, TextView tvTotal, TextView tvTotalValue,
      TextView tvTotalofbtc, RelativeLayout xrlGoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bncBtnDeposit = bncBtnDeposit;
    this.bncBtnWithdrawal = bncBtnWithdrawal;
    this.cryptoAssetInfoAreaCl = cryptoAssetInfoAreaCl;
    this.dividerTop = dividerTop;
    this.guideLine = guideLine;
    this.llGoToTrade = llGoToTrade;
    this.llTopParent = llTopParent;
    this.llTrade = llTrade;
    this.pllList = pllList;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.toolbarTitleLeftIcon = toolbarTitleLeftIcon;
    this.tvAvbl = tvAvbl;
    this.tvAvblValue = tvAvblValue;
    this.tvInOrder = tvInOrder;
    this.tvInOrderValue = tvInOrderValue;
    this.tvPriceInfo = tvPriceInfo;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalofbtc = tvTotalofbtc;
    this.xrlGoHistory = xrlGoHistory;
  }

  public abstract void setViewModel(BalancesNewViewModel viewModel);

  /**
   * Returns mViewModel, null until setViewModel stores one.
   */
  public BalancesNewViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityBalancesNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalancesNewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancesNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBalancesNewBinding>inflateInternal(inflater, R.layout.activity_balances_new, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBalancesNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBalancesNewBinding>inflateInternal(inflater, R.layout.activity_balances_new, null, false, component);
  }

  public static ActivityBalancesNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancesNewBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes view was inflated
    // from activity_balances_new.
    return (ActivityBalancesNewBinding)bind(component, view, R.layout.activity_balances_new);
  }
}

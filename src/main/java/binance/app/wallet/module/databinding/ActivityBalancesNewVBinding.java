/*
 * Declares a typed view holder for the activity_balances_new_v layout. It has one public final
 * field for each view with an ID, plus the BalancesNewViewModel variable. Callers get an instance
 * from an inflate or bind overload. Each overload fills in the default binding component and ends
 * in ViewDataBinding with this layout resource, which builds the concrete subclass and passes the
 * views it found into the constructor. The subclass implements setViewModel, and getViewModel
 * reads back the field that setter writes.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.BalancesNewViewModel;

import com.cloud.lib.uikit.button.NuiButton;

/**
 * Kept abstract because the concrete subclass supplies setViewModel and the rebinding logic, while
 * this type exposes only the views and the variable.
 */
public abstract class ActivityBalancesNewVBinding extends ViewDataBinding {
  /**
   * Each view field below is set once in the constructor from the array the subclass builds from
   * the layout. It keeps pointing at the same view instance for the whole life of the binding.
   */
  @NonNull
  public final NuiButton bncBtnDeposit;

  @NonNull
  public final NuiButton bncBtnWithdrawal;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFreezeInfo;

  @NonNull
  public final ImageView ivPendingInfo;

  /**
   * Guidelines are ConstraintLayout positioning anchors with no drawn content; they appear here
   * only because they carry IDs.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final Guideline middleLine1;

  @NonNull
  public final RecyclerView rvStakingPlans;

  @NonNull
  public final RecyclerView rvTrades;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group stakingDetailsGroup;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleLeftIcon;

  @NonNull
  public final TextView tvAvbl;

  @NonNull
  public final TextView tvAvblValue;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvFreezeValue;

  @NonNull
  public final TextView tvInOrder;

  @NonNull
  public final TextView tvInOrderValue;

  @NonNull
  public final TextView tvInStaking;

  @NonNull
  public final TextView tvInStakingValue;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingValue;

  @NonNull
  public final TextView tvStakingPlanNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalofbtc;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final ImageView xrlGoHistory;

  /**
   * Holds the last value passed to setViewModel and is null until one is set. The subclass's click
   * handler reads this field when a click happens rather than capturing it earlier.
   */
  @Bindable
  protected BalancesNewViewModel mViewModel;

  /**
   * Receives every view already looked up and cast by the subclass. The argument order must match
   * the order the subclass passes them: many parameters share a type, so a swap still compiles but
   * wires the wrong view.
   */
  public ActivityBalancesNewVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NuiButton bncBtnDeposit, NuiButton bncBtnWithdrawal, ConstraintLayout header, View horizontalLine,
      ImageView ivExpand, ImageView ivFreezeInfo, ImageView ivPendingInfo, Guideline middleLine,
      Guideline middleLine1, RecyclerView rvStakingPlans, RecyclerView rvTrades, Group stakingDetailsGroup,
      ImageView toolbarNavIcon, TextView toolbarTitle, ImageView toolbarTitleLeftIcon, TextView tvAvbl,
      TextView tvAvblValue, TextView tvFreeze, TextView tvFreezeValue, TextView tvInOrder, TextView tvInOrderValue,
      TextView tvInStaking, TextView tvInStakingValue, TextView tvPending, TextView tvPendingValue,
      TextView tvStakingPlanNum, TextView tvTotal, TextView tvTotalValue, TextView tvTotalofbtc, TextView tvTrade,
      ImageView xrlGoHistory) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bncBtnDeposit = bncBtnDeposit;
    this.bncBtnWithdrawal = bncBtnWithdrawal;
    this.header = header;
    this.horizontalLine = horizontalLine;
    this.ivExpand = ivExpand;
    this.ivFreezeInfo = ivFreezeInfo;
    this.ivPendingInfo = ivPendingInfo;
    this.middleLine = middleLine;
    this.middleLine1 = middleLine1;
    this.rvStakingPlans = rvStakingPlans;
    this.rvTrades = rvTrades;
    this.stakingDetailsGroup = stakingDetailsGroup;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleLeftIcon = toolbarTitleLeftIcon;
    this.tvAvbl = tvAvbl;
    this.tvAvblValue = tvAvblValue;
    this.tvFreeze = tvFreeze;
    this.tvFreezeValue = tvFreezeValue;
    this.tvInOrder = tvInOrder;
    this.tvInOrderValue = tvInOrderValue;
    this.tvInStaking = tvInStaking;
    this.tvInStakingValue = tvInStakingValue;
    this.tvPending = tvPending;
    this.tvPendingValue = tvPendingValue;
    this.tvStakingPlanNum = tvStakingPlanNum;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalofbtc = tvTotalofbtc;
    this.tvTrade = tvTrade;
    this.xrlGoHistory = xrlGoHistory;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so assigning
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable BalancesNewViewModel viewModel);

  @Nullable
  public BalancesNewViewModel getViewModel() {
    // Returns null before any view model is set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBalancesNewVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalancesNewVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalancesNewVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the same layout resource;
    // inflateInternal inflates it and returns the concrete binding.
    return ViewDataBinding.<ActivityBalancesNewVBinding>inflateInternal(inflater, R.layout.activity_balances_new_v, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBalancesNewVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, matching the parentless overload above.
    return ViewDataBinding.<ActivityBalancesNewVBinding>inflateInternal(inflater, R.layout.activity_balances_new_v, null, false, component);
  }

  public static ActivityBalancesNewVBinding bind(@NonNull View view) {
    // For a view already inflated from activity_balances_new_v; the default component is filled in
    // the same way inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancesNewVBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalancesNewVBinding)bind(component, view, R.layout.activity_balances_new_v);
  }
}

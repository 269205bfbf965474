/*
 * Binds the activity_balances_details_new layout to named view references and a
 * BalancesDetailsNewViewModel. Each static inflate and bind overload ends up in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Storing a
 * view model is left to the concrete subclass through setViewModel, while getViewModel only reads
 * the shared mViewModel field.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.BalancesDetailsNewViewModel;

import com.x.library.pullableview.PullableGridView;
import com.x.library.pullableview.PullableScrollToLinearLayout;
import com.x.library.widget.TitleBar;
import com.x.library.widget.layout.XRelativeLayout;

public abstract class ActivityBalancesDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBalancesIcon;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final PullableGridView pllList;

  @NonNull
  public final PullableScrollToLinearLayout pstllContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvBalancesName;

  @NonNull
  public final TextView tvBalancesSybmol;

  @NonNull
  public final TextView tvBalancesTitle;

  @NonNull
  public final TextView tvEquityValue;

  @NonNull
  public final TextView tvEquityValueBtc;

  @NonNull
  public final TextView tvInOrder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewTop;

  @NonNull
  public final XRelativeLayout xrlGoHistory;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected BalancesDetailsNewViewModel mViewModel;

  /**
   * Receives the seventeen views already found by the subclass and keeps them as final fields, so
   * callers can use them without calling findViewById. The count of observed local fields is
   * passed straight through to ViewDataBinding.
   */
  protected ActivityBalancesDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBalancesIcon, LinearLayout llTopParent,
      LinearLayout llTrade, PullableGridView pllList, PullableScrollToLinearLayout pstllContent,
      View statusBar, TitleBar titleBar, TextView tvAvailable, TextView tvBalancesName,
      TextView tvBalancesSybmol, TextView tvBalancesTitle, TextView tvEquityValue,
      TextView tvEquityValueBtc, TextView tvInOrder, TextView tvTotal, View viewTop,
      XRelativeLayout xrlGoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBalancesIcon = ivBalancesIcon;
    this.llTopParent = llTopParent;
    this.llTrade = llTrade;
    this.pllList = pllList;
    this.pstllContent = pstllContent;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAvailable = tvAvailable;
    this.tvBalancesName = tvBalancesName;
    this.tvBalancesSybmol = tvBalancesSybmol;
    this.tvBalancesTitle = tvBalancesTitle;
    this.tvEquityValue = tvEquityValue;
    this.tvEquityValueBtc = tvEquityValueBtc;
    this.tvInOrder = tvInOrder;
    this.tvTotal = tvTotal;
    this.viewTop = viewTop;
    this.xrlGoHistory = xrlGoHistory;
  }

  /**
   * Abstract so each layout implementation decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BalancesDetailsNewViewModel viewModel);

  @Nullable
  public BalancesDetailsNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static ActivityBalancesDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be the intended parent and the new views are added to it.
   */
  @NonNull
  public static ActivityBalancesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this one, which fixes the layout resource passed to
   * inflateInternal; a component of null is passed on as is.
   */
  @NonNull
  @Deprecated
  public static ActivityBalancesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalancesDetailsNewBinding>inflateInternal(inflater, R.layout.activity_balances_details_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBalancesDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalancesDetailsNewBinding>inflateInternal(inflater, R.layout.activity_balances_details_new, null, false, component);
  }

  /**
   * Binds a view that is already inflated, for example one from setContentView, instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivityBalancesDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalancesDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_balances_details_new, since
    // ViewDataBinding.bind looks up the binding class by that layout id.
    return (ActivityBalancesDetailsNewBinding)bind(component, view, R.layout.activity_balances_details_new);
  }
}

/*
 * Typed access to the fragment_wallet_perpetuals_collaterals layout: it exposes the
 * pull-to-refresh list and the no-data container as final fields, holds the bound view model, and
 * offers static inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which asks ViewDataBinding to build
 * the concrete binding for this layout. Storing the model and refreshing the views on a change are
 * left to the subclass through the abstract setViewModel.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletPerpetualCollateralsViewModel;

import com.x.library.pullableview.PullableListView;

public abstract class FragmentWalletPerpetualsCollateralsBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentViewHistory;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel, so it stays
   * null until a model is bound.
   */
  @Bindable
  protected WalletPerpetualCollateralsViewModel mViewModel;

  /**
   * The subclass has already located both views before calling this; _localFieldCount tells
   * ViewDataBinding how many observable values it must track.
   */
  protected FragmentWalletPerpetualsCollateralsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullableListView contentViewHistory, LinearLayout llNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewHistory = contentViewHistory;
    this.llNoData = llNoData;
  }

  public abstract void setViewModel(@Nullable WalletPerpetualCollateralsViewModel viewModel);

  @Nullable
  public WalletPerpetualCollateralsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletPerpetualsCollateralsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPerpetualsCollateralsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<FragmentWalletPerpetualsCollateralsBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetuals_collaterals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletPerpetualsCollateralsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPerpetualsCollateralsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // itself.
    return ViewDataBinding.<FragmentWalletPerpetualsCollateralsBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetuals_collaterals, null, false, component);
  }

  public static FragmentWalletPerpetualsCollateralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletPerpetualsCollateralsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists; the cast holds only if the view came from this same
    // layout.
    return (FragmentWalletPerpetualsCollateralsBinding)bind(component, view, R.layout.fragment_wallet_perpetuals_collaterals);
  }
}

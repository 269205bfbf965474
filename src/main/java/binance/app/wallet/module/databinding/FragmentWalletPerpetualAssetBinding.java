/*
 * Abstract binding for the perpetual-asset screen. It exposes the history list and the empty-state
 * container as public fields and holds the view model that a subclass binds through setViewModel.
 * Every static inflate and bind overload ends at the fragment_wallet_perpetual_asset layout
 * resource. The overloads without a component argument pass DataBindingUtil's default component to
 * the component-taking variants.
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
import binance.app.wallet.module.modle.WalletPerpetualAssetViewModel;

import com.x.library.pullableview.PullableListView;

public abstract class FragmentWalletPerpetualAssetBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentViewHistory;

  @NonNull
  public final LinearLayout llNoData;

  @Bindable
  protected WalletPerpetualAssetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for registrations
   * made during binding.
   */
  protected FragmentWalletPerpetualAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullableListView contentViewHistory, LinearLayout llNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewHistory = contentViewHistory;
    this.llNoData = llNoData;
  }

  public abstract void setViewModel(@Nullable WalletPerpetualAssetViewModel viewModel);

  @Nullable
  public WalletPerpetualAssetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletPerpetualAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPerpetualAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentWalletPerpetualAssetBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual_asset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletPerpetualAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPerpetualAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentWalletPerpetualAssetBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual_asset, null, false, component);
  }

  public static FragmentWalletPerpetualAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletPerpetualAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, using the given
    // component.
    return (FragmentWalletPerpetualAssetBinding)bind(component, view, R.layout.fragment_wallet_perpetual_asset);
  }
}

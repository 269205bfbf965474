/*
 * Typed access to the fragment_wallet_quarterly_asset layout: it exposes the no-data container and
 * the pull-to-refresh asset RecyclerView as final fields and keeps the bound view model. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to their
 * deprecated twins, which build the binding through ViewDataBinding. Writing the model and
 * refreshing the views on a change are left to the subclass's setViewModel.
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
import binance.app.wallet.module.modle.WalletQuarterlyAssetViewModel;

import com.x.library.pullableview.PullableRecyclerView;

public abstract class FragmentWalletQuarterlyAssetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PullableRecyclerView rvAsset;

  /**
   * Set only through the subclass's setViewModel; null until then, which getViewModel returns
   * unchanged.
   */
  @Bindable
  protected WalletQuarterlyAssetViewModel mViewModel;

  /**
   * The views arrive already found by the subclass, in the order llNoData then rvAsset;
   * _localFieldCount is the number of observable values the binding tracks.
   */
  protected FragmentWalletQuarterlyAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, PullableRecyclerView rvAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvAsset = rvAsset;
  }

  public abstract void setViewModel(@Nullable WalletQuarterlyAssetViewModel viewModel);

  @Nullable
  public WalletQuarterlyAssetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletQuarterlyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletQuarterlyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // attached.
    return ViewDataBinding.<FragmentWalletQuarterlyAssetBinding>inflateInternal(inflater, R.layout.fragment_wallet_quarterly_asset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletQuarterlyAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletQuarterlyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached root for the caller to place.
    return ViewDataBinding.<FragmentWalletQuarterlyAssetBinding>inflateInternal(inflater, R.layout.fragment_wallet_quarterly_asset, null, false, component);
  }

  public static FragmentWalletQuarterlyAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletQuarterlyAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast is valid only for a view inflated from this layout.
    return (FragmentWalletQuarterlyAssetBinding)bind(component, view, R.layout.fragment_wallet_quarterly_asset);
  }
}

/*
 * Abstract binding for the perpetual wallet screen. It exposes the sliding view pager, the
 * pullable scroll container and the tab layout as public fields, and holds the
 * WalletPerpetualViewModel that a subclass binds through setViewModel. The static inflate and bind
 * overloads all resolve to the fragment_wallet_perpetual layout. The overloads without a component
 * supply DataBindingUtil's default one and delegate to the component-taking variants.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletPerpetualViewModel;

import com.google.android.material.tabs.TabLayout;
import com.x.library.pullableview.PullableScrollToLinearLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class FragmentWalletPerpetualBinding extends ViewDataBinding {
  @NonNull
  public final IsSlideViewPager ivpContent;

  @NonNull
  public final PullableScrollToLinearLayout pstllContent;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected WalletPerpetualViewModel mViewModel;

  /**
   * The three views arrive already located and cast by the subclass; _localFieldCount sizes the
   * base class's observation slots.
   */
  protected FragmentWalletPerpetualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IsSlideViewPager ivpContent,
      PullableScrollToLinearLayout pstllContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpContent = ivpContent;
    this.pstllContent = pstllContent;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable WalletPerpetualViewModel viewModel);

  @Nullable
  public WalletPerpetualViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wallet_perpetual under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentWalletPerpetualBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletPerpetualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPerpetualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached and must be added to a view hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentWalletPerpetualBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual, null, false, component);
  }

  public static FragmentWalletPerpetualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletPerpetualBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_wallet_perpetual.
    return (FragmentWalletPerpetualBinding)bind(component, view, R.layout.fragment_wallet_perpetual);
  }
}

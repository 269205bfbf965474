/*
 * Typed access to the fragment_wallet_quarterly layout: it exposes a swipe-aware view pager, a
 * pull-to-refresh container and a TabLayout as final fields, and holds the bound view model. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id, and the short forms fill
 * in DataBindingUtil's default component. Storing a model and refreshing views is left to a
 * subclass through the abstract setViewModel. The pager and tabs are both public, so callers can
 * link them after inflation.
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
import binance.app.wallet.module.modle.WalletQuarterlyViewModel;

import com.google.android.material.tabs.TabLayout;
import com.x.library.pullableview.PullableScrollToLinearLayout;
import com.x.library.widget.IsSlideViewPager;

public abstract class FragmentWalletQuarterlyBinding extends ViewDataBinding {
  @NonNull
  public final IsSlideViewPager ivpContent;

  @NonNull
  public final PullableScrollToLinearLayout pstllContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled in only by a subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected WalletQuarterlyViewModel mViewModel;

  /**
   * Views are handed in already located by the subclass; _localFieldCount is how many observable
   * values it will track.
   */
  protected FragmentWalletQuarterlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IsSlideViewPager ivpContent,
      PullableScrollToLinearLayout pstllContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpContent = ivpContent;
    this.pstllContent = pstllContent;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable WalletQuarterlyViewModel viewModel);

  @Nullable
  public WalletQuarterlyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only its layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<FragmentWalletQuarterlyBinding>inflateInternal(inflater, R.layout.fragment_wallet_quarterly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletQuarterlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentWalletQuarterlyBinding>inflateInternal(inflater, R.layout.fragment_wallet_quarterly, null, false, component);
  }

  public static FragmentWalletQuarterlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletQuarterlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast fails unless the view was inflated from this
    // layout.
    return (FragmentWalletQuarterlyBinding)bind(component, view, R.layout.fragment_wallet_quarterly);
  }
}

/*
 * Declares the binding for the fragment_wallet_perpetual_positions layout: it exposes the tab
 * layout, the pager and the pull-to-refresh root as public views, holds a bindable positions view
 * model that subclasses set, and offers static factories that inflate the layout or bind an
 * existing view. Each factory that takes no component uses DataBindingUtil's default one.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletPerpetualPositionsViewModel;

public abstract class FragmentWalletPerpetualPositionsBinding extends ViewDataBinding{

    /**
     * Set by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected WalletPerpetualPositionsViewModel mViewModel;

    // views
    @NonNull
    public final com.x.library.widget.IsSlideViewPager ivpContent;
    @NonNull
    public final com.x.library.pullableview.PullableScrollToLinearLayout pstllContent;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public WalletPerpetualPositionsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WalletPerpetualPositionsViewModel viewModel);


    /**
     * The subclass passes the views it found while mapping the layout, already cast;
     * _localFieldCount is its number of LiveData observer slots.
     */
    protected FragmentWalletPerpetualPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.x.library.widget.IsSlideViewPager ivpContent
        , com.x.library.pullableview.PullableScrollToLinearLayout pstllContent
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivpContent = ivpContent;
        this.pstllContent = pstllContent;
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout params are applied to
     * the root.
     */
    @NonNull
    public static FragmentWalletPerpetualPositionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletPerpetualPositionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWalletPerpetualPositionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual_positions, null, false, component);
    }

    /**
     * Passes root and attachToRoot straight through; with attachToRoot true the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentWalletPerpetualPositionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletPerpetualPositionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWalletPerpetualPositionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual_positions, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_wallet_perpetual_positions instead of inflating
     * a new one.
     */
    @NonNull
    public static FragmentWalletPerpetualPositionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletPerpetualPositionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentWalletPerpetualPositionsBinding)bind(component, view, R.layout.fragment_wallet_perpetual_positions);
    }

}

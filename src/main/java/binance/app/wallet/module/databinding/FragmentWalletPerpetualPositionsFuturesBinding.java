/*
 * Declares the binding for the fragment_wallet_perpetual_positions_futures layout: a pullable list
 * and a no-data panel exposed as public views, a bindable futures view model set by the subclass,
 * and static factories that either inflate the layout or bind an existing view. The subclass
 * switches between the list and the panel from the model's data flag.
 */
package binance.app.wallet.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModel;

public abstract class FragmentWalletPerpetualPositionsFuturesBinding extends ViewDataBinding{

    @Bindable
    protected WalletPerpetualPositionsFuturesViewModel mViewModel;

    // views
    @NonNull
    public final com.x.library.pullableview.PullableListView contentViewHistory;
    /**
     * The panel shown in place of the list when the model reports no data.
     */
    @NonNull
    public final android.widget.LinearLayout llNoData;

    public WalletPerpetualPositionsFuturesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WalletPerpetualPositionsFuturesViewModel viewModel);


    /**
     * Receives the list and panel the subclass found by slot, already cast, and the subclass's
     * LiveData slot count.
     */
    protected FragmentWalletPerpetualPositionsFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.x.library.pullableview.PullableListView contentViewHistory
        , android.widget.LinearLayout llNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentViewHistory = contentViewHistory;
        this.llNoData = llNoData;
    }

    /**
     * Uses DataBindingUtil's default component and inflates with no parent, unattached.
     */
    @NonNull
    public static FragmentWalletPerpetualPositionsFuturesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletPerpetualPositionsFuturesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWalletPerpetualPositionsFuturesBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual_positions_futures, null, false, component);
    }

    /**
     * Forwards root and attachToRoot with the default component.
     */
    @NonNull
    public static FragmentWalletPerpetualPositionsFuturesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletPerpetualPositionsFuturesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWalletPerpetualPositionsFuturesBinding>inflateInternal(inflater, R.layout.fragment_wallet_perpetual_positions_futures, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one, using the
     * default component.
     */
    @NonNull
    public static FragmentWalletPerpetualPositionsFuturesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the generic bind for this layout id to this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletPerpetualPositionsFuturesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentWalletPerpetualPositionsFuturesBinding)bind(component, view, R.layout.fragment_wallet_perpetual_positions_futures);
    }

}

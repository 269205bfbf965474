/*
 * Abstract binding for the spot wallet layout. It keeps a nullable view model variable and exposes
 * a pullable list view and a no-data container. setViewModel and all view updates are left to a
 * subclass, while static inflate and bind methods create the binding from
 * R.layout.fragment_wallet_spot.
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

public abstract class FragmentWalletSpotBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected binance.app.wallet.module.modle.WalletSpotViewModel mViewModel;

    @NonNull
    public final com.x.library.pullableview.PullableListView contentView;
    @NonNull
    public final android.widget.LinearLayout llNotData;

    /**
     * The subclass passes its observer slot count and the two views, already cast from its mapped
     * bindings array.
     */
    protected FragmentWalletSpotBinding(
            @Nullable Object bindingComponent
            , @NonNull View root
            , int localFieldCount
            , @NonNull com.x.library.pullableview.PullableListView contentView, @NonNull android.widget.LinearLayout llNotData
            ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.llNotData = llNotData;
    }
    /**
     * getViewModel returns the mViewModel field, which is null until a subclass sets it.
     */
    public abstract void setViewModel(@Nullable binance.app.wallet.module.modle.WalletSpotViewModel viewModel);

    @Nullable
    public binance.app.wallet.module.modle.WalletSpotViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. The layout is added to root only when root is
     * non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentWalletSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWalletSpotBinding)androidx.databinding.ViewDataBinding.<FragmentWalletSpotBinding>inflateInternal(inflater, R.layout.fragment_wallet_spot, root, attachToRoot, component);
    }
    /**
     * The single-argument form inflates with no parent and without attaching, using the default
     * component.
     */
    @NonNull
    public static FragmentWalletSpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWalletSpotBinding)androidx.databinding.ViewDataBinding.<FragmentWalletSpotBinding>inflateInternal(inflater, R.layout.fragment_wallet_spot, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout rather than inflating a new one.
     */
    @NonNull
    public static FragmentWalletSpotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletSpotBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletSpotBinding)bind(component, view, R.layout.fragment_wallet_spot);
    }
}

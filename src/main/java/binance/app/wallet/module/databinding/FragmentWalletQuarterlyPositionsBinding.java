/*
 * Abstract binding for the quarterly positions layout. It holds the view model variable and the
 * two views the layout exposes, a no-data container and a pullable recycler view, and offers
 * static inflate and bind entry points. Subclasses supply setViewModel and the actual view
 * updates.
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

public abstract class FragmentWalletQuarterlyPositionsBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel mViewModel;

    @NonNull
    public final android.widget.LinearLayout llNoData;
    @NonNull
    public final com.x.library.pullableview.PullableRecyclerView rvPositions;

    /**
     * localFieldCount is the number of observer slots the subclass will use. The two views arrive
     * already cast from the subclass's mapped bindings array.
     */
    protected FragmentWalletQuarterlyPositionsBinding(
            @Nullable Object bindingComponent
            , @NonNull View root
            , int localFieldCount
            , @NonNull android.widget.LinearLayout llNoData, @NonNull com.x.library.pullableview.PullableRecyclerView rvPositions
            ) {
        super(bindingComponent, root, localFieldCount);
        this.llNoData = llNoData;
        this.rvPositions = rvPositions;
    }
    /**
     * getViewModel simply returns the mViewModel field, which is null until a subclass stores a
     * model.
     */
    public abstract void setViewModel(@Nullable binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel viewModel);

    @Nullable
    public binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
     * ones. Those inflate R.layout.fragment_wallet_quarterly_positions through inflateInternal;
     * the view is added to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentWalletQuarterlyPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletQuarterlyPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWalletQuarterlyPositionsBinding)androidx.databinding.ViewDataBinding.<FragmentWalletQuarterlyPositionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_quarterly_positions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletQuarterlyPositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletQuarterlyPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWalletQuarterlyPositionsBinding)androidx.databinding.ViewDataBinding.<FragmentWalletQuarterlyPositionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_quarterly_positions, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static FragmentWalletQuarterlyPositionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletQuarterlyPositionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletQuarterlyPositionsBinding)bind(component, view, R.layout.fragment_wallet_quarterly_positions);
    }
}

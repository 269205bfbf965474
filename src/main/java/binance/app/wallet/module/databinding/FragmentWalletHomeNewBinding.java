/*
 * Declares the four views and the bindable WalletHomeNewViewModel for the fragment_wallet_home_new
 * layout, plus static inflate and bind entry points. Each entry point ends in a ViewDataBinding
 * call keyed to that layout and casts the result to this type. The non-deprecated forms supply the
 * default binding component.
 */
package binance.app.wallet.module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletHomeNewViewModel;

public abstract class FragmentWalletHomeNewBinding extends ViewDataBinding {
    @NonNull
    public final com.x.library.pullableview.PullableListView contentView;
    @NonNull
    public final LinearLayout llNotData;
    @NonNull
    public final com.x.library.pullableview.PullToRefreshLayout refreshView;
    @NonNull
    public final android.view.View statusBar;
    /**
     * Holds whatever a subclass stores through setViewModel and is null until then.
     */
    @Bindable
    protected WalletHomeNewViewModel mViewModel;

    /**
     * Views must be passed in field order; _localFieldCount tells the base class how many observed
     * fields a subclass tracks.
     */
    protected FragmentWalletHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.x.library.pullableview.PullableListView contentView
        , LinearLayout llNotData
        , com.x.library.pullableview.PullToRefreshLayout refreshView
        , android.view.View statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.llNotData = llNotData;
        this.refreshView = refreshView;
        this.statusBar = statusBar;
    }
    /**
     * Left to a concrete subclass, while getViewModel only reads mViewModel and so reflects
     * whatever that subclass stores there.
     */
    public abstract void setViewModel(@Nullable WalletHomeNewViewModel viewModel);
    @Nullable
    public WalletHomeNewViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentWalletHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout resolving to a binding of this type; another layout id
        // would fail it.
        return (FragmentWalletHomeNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_home_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletHomeNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (FragmentWalletHomeNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_home_new, null, false, component);
    }
    @NonNull
    public static FragmentWalletHomeNewBinding bind(@NonNull android.view.View view) {
        // The view must be the already inflated root of fragment_wallet_home_new.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletHomeNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentWalletHomeNewBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_wallet_home_new);
    }
}

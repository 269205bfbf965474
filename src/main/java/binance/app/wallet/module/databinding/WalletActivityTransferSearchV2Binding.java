/*
 * Gives typed access to the wallet_activity_transfer_search_v2 layout: a SearchBar, a RecyclerView
 * and a LinearLayout named for the no-data state. The static inflate and bind factories pass the
 * layout id and a binding component to the data binding runtime.
 * WalletActivityTransferSearchV2BindingImpl supplies the three views to the constructor. No
 * variables are exposed, so callers drive the views directly through these fields.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.wallet.module.R;

import com.cloud.lib.common.widget.SearchBar;

/**
 * @see WalletActivityTransferSearchV2BindingImpl
 */
public abstract class WalletActivityTransferSearchV2Binding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; a view missing from the layout leaves its field null.
     */
    public final LinearLayout llNoData;
    public final RecyclerView rvList;
    public final SearchBar searchbar;

    /**
     * _localFieldCount arrives as 0 since nothing in this layout is observed.
     */
    protected WalletActivityTransferSearchV2Binding(Object _bindingComponent,
                                                    View _root,
                                                    int _localFieldCount,
                                                    LinearLayout llNoData,
                                                    RecyclerView rvList,
                                                    SearchBar searchbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
        this.rvList = rvList;
        this.searchbar = searchbar;
    }

    /**
     * Uses the default component; with attachToRoot false, root only lends layout parameters and
     * the view is not added to it.
     */
    public static WalletActivityTransferSearchV2Binding inflate(LayoutInflater inflater,
                                                                ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static WalletActivityTransferSearchV2Binding inflate(LayoutInflater inflater,
                                                                ViewGroup root,
                                                                boolean attachToRoot,
                                                                Object component) {
        // The resource id decides which layout is inflated and therefore what the cast returns.
        return ViewDataBinding.<WalletActivityTransferSearchV2Binding>inflateInternal(
                inflater, R.layout.wallet_activity_transfer_search_v2, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the root element's layout parameters have no container to resolve
     * against, and the caller attaches the view.
     */
    public static WalletActivityTransferSearchV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static WalletActivityTransferSearchV2Binding inflate(LayoutInflater inflater, Object component) {
        // Same inflation with no parent and no attachment, but with an explicit component.
        return ViewDataBinding.<WalletActivityTransferSearchV2Binding>inflateInternal(
                inflater, R.layout.wallet_activity_transfer_search_v2, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static WalletActivityTransferSearchV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static WalletActivityTransferSearchV2Binding bind(View view, Object component) {
        // The result is cast to this type, so the view must come from
        // wallet_activity_transfer_search_v2.
        return (WalletActivityTransferSearchV2Binding)bind(component,
                view,
                R.layout.wallet_activity_transfer_search_v2);
    }
}

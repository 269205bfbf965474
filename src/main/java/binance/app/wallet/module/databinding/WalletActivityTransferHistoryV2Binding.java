/*
 * Exposes typed handles for the transfer history screen: llNotData, llTimer, a
 * CommonRefreshLayout, a RecyclerView list, a TitleBar and the begin and end time text views. It
 * declares no bindable variable, so it only holds views. Static factories inflate
 * R.layout.wallet_activity_transfer_history_v2 through ViewDataBinding.inflateInternal or bind an
 * existing view through ViewDataBinding.bind, substituting DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.wallet.module.R;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class WalletActivityTransferHistoryV2Binding extends ViewDataBinding {
    /**
     * Public and final: assigned once in the constructor from the views the subclass maps, and
     * read directly by callers.
     */
    public final LinearLayout llNotData;
    public final LinearLayout llTimer;
    public final CommonRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TitleBar titlebar;
    public final TextView tvBeginTime;
    public final TextView tvEndTime;

    public WalletActivityTransferHistoryV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNotData
        , LinearLayout llTimer
        , CommonRefreshLayout refreshLayout
        , RecyclerView rvList
        , TitleBar titlebar
        , TextView tvBeginTime
        , TextView tvEndTime
    ) {
        // The base class must be set up first; the view fields are assigned afterwards and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotData = llNotData;
        this.llTimer = llTimer;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titlebar = titlebar;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
    }

    public static WalletActivityTransferHistoryV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WalletActivityTransferHistoryV2Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletActivityTransferHistoryV2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (WalletActivityTransferHistoryV2Binding)ViewDataBinding
            .inflateInternal(inflater, R.layout.wallet_activity_transfer_history_v2, null, false, bindingComponent);
    }

    @Deprecated
    public static WalletActivityTransferHistoryV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The explicit type argument fixes inflateInternal's generic return to this class before
        // the cast.
        return (WalletActivityTransferHistoryV2Binding)ViewDataBinding.<WalletActivityTransferHistoryV2Binding>inflateInternal(inflater, R.layout.wallet_activity_transfer_history_v2, root, attachToRoot, bindingComponent);
    }

    public static WalletActivityTransferHistoryV2Binding bind(View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletActivityTransferHistoryV2Binding bind(View view, Object bindingComponent) {
        return (WalletActivityTransferHistoryV2Binding)bind(bindingComponent, view, R.layout.wallet_activity_transfer_history_v2);
    }
}

/*
 * Declares the binding for one transfer-history row: public handles to two copy icons and eight
 * texts for amount, both order numbers, from, to, name, status and time. Callers fill these
 * themselves, since the binding has no variables. The static methods inflate
 * wallet_list_item_transfer_history_v2, or bind an inflated one, using the default binding
 * component.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;

/**
 * Binding for wallet_list_item_transfer_history_v2 (written from TransferHistoryAdapter, which sets its views); no variables.
 */
public abstract class WalletListItemTransferHistoryV2Binding extends ViewDataBinding {
    public final ImageView ivCopyBon;
    public final ImageView ivCopyOn;
    public final TextView tvAmount;
    public final TextView tvBinanceOrderNumber;
    public final TextView tvFrom;
    public final TextView tvName;
    public final TextView tvOrderNumber;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTo;

    /**
     * The subclass passes the views in this order, matching its slots 1 to 10. Swapping two
     * arguments of the same type would still compile but would wire the wrong view.
     */
    public WalletListItemTransferHistoryV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCopyBon, ImageView ivCopyOn, TextView tvAmount, TextView tvBinanceOrderNumber, TextView tvFrom,
        TextView tvName, TextView tvOrderNumber, TextView tvStatus, TextView tvTime, TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopyBon = ivCopyBon;
        this.ivCopyOn = ivCopyOn;
        this.tvAmount = tvAmount;
        this.tvBinanceOrderNumber = tvBinanceOrderNumber;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTo = tvTo;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the row.
     */
    public static WalletListItemTransferHistoryV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WalletListItemTransferHistoryV2Binding>inflateInternal(inflater,
            R.layout.wallet_list_item_transfer_history_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a row root that is already inflated instead of inflating a new one.
     */
    public static WalletListItemTransferHistoryV2Binding bind(View view) {
        return (WalletListItemTransferHistoryV2Binding) bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.wallet_list_item_transfer_history_v2);
    }
}

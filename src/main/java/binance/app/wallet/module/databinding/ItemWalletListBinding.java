/*
 * Declares the typed view handles and the Assets variable for the wallet list row, and offers
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_wallet_list, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setBean and fills mBean,
 * which getBean returns.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Assets;
import binance.app.wallet.module.R;

public abstract class ItemWalletListBinding extends ViewDataBinding {
    public final LinearLayout llFiatPrice;
    public final RelativeLayout rlItem;
    public final TextView tvFiatPrice;
    public final TextView tvName;
    public final TextView tvPriceInfo;
    public final TextView tvTotal;
    /**
     * Set only by the subclass's setBean; null until then, and getBean returns it unchanged.
     */
    protected Assets mBean;

    public ItemWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFiatPrice
        , RelativeLayout rlItem
        , TextView tvFiatPrice
        , TextView tvName
        , TextView tvPriceInfo
        , TextView tvTotal
    ) {
        // The base class is constructed first with the local field count; the view handles are
        // assigned after it and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFiatPrice = llFiatPrice;
        this.rlItem = rlItem;
        this.tvFiatPrice = tvFiatPrice;
        this.tvName = tvName;
        this.tvPriceInfo = tvPriceInfo;
        this.tvTotal = tvTotal;
    }

    public abstract void setBean(Assets bean);

    public Assets getBean() {
        return mBean;
    }

    public static ItemWalletListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemWalletListBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_wallet_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemWalletListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemWalletListBinding)ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, root, attachToRoot, bindingComponent);
    }

    public static ItemWalletListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletListBinding bind(View view, Object bindingComponent) {
        // Binds a view that already exists, using the item_wallet_list layout id, instead of
        // inflating a new one.
        return (ItemWalletListBinding)bind(bindingComponent, view, R.layout.item_wallet_list);
    }
}

/*
 * Holds typed handles for the alternate wallet list row, whose root is a ConstraintLayout,
 * together with the Assets variable bound to it. Static factories inflate
 * R.layout.item_wallet_list_v through ViewDataBinding.inflateInternal or wrap an existing view
 * through ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is
 * given. setBean is left to the subclass, which stores into mBean for getBean to return.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.Assets;
import binance.app.wallet.module.R;

public abstract class ItemWalletListVBinding extends ViewDataBinding {
    public final ImageView ivAsset;
    public final ConstraintLayout rlItem;
    public final TextView tvAsset;
    public final TextView tvFiatPrice;
    public final TextView tvName;
    public final TextView tvTotal;
    /**
     * Written only by the subclass's setBean; getBean returns it as is, so it is null before the
     * first call.
     */
    protected Assets mBean;

    public ItemWalletListVBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAsset
        , ConstraintLayout rlItem
        , TextView tvAsset
        , TextView tvFiatPrice
        , TextView tvName
        , TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAsset = ivAsset;
        this.rlItem = rlItem;
        this.tvAsset = tvAsset;
        this.tvFiatPrice = tvFiatPrice;
        this.tvName = tvName;
        this.tvTotal = tvTotal;
    }

    public abstract void setBean(Assets bean);

    public Assets getBean() {
        return mBean;
    }

    public static ItemWalletListVBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; root still supplies layout parameters
        // to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletListVBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the returned root is unattached and carries no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletListVBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemWalletListVBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_wallet_list_v, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemWalletListVBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemWalletListVBinding)ViewDataBinding.<ItemWalletListVBinding>inflateInternal(inflater, R.layout.item_wallet_list_v, root, attachToRoot, bindingComponent);
    }

    public static ItemWalletListVBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletListVBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view under item_wallet_list_v rather than creating a new one.
        return (ItemWalletListVBinding)bind(bindingComponent, view, R.layout.item_wallet_list_v);
    }
}

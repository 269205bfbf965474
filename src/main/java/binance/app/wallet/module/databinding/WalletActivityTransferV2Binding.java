/*
 * Gives typed access to the transfer screen's fourteen views and holds the WalletTransferViewModel
 * that drives them. The view fields are set once in the constructor. mViewModel is read by
 * getViewModel and written by the subclass's setViewModel, which also schedules the views to
 * refresh from it. Instances come from the static inflate and bind factories, which hand the
 * wallet_activity_transfer_v2 layout id and a binding component to the data binding runtime.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletTransferViewModel;

import com.cloud.lib.common.widget.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

/**
 * @see WalletActivityTransferV2BindingImpl
 */
public abstract class WalletActivityTransferV2Binding extends ViewDataBinding {

    @Bindable
    protected WalletTransferViewModel mViewModel;

    /**
     * The subclass binds model values into btnConfirm, etAmount, ivAssetIcon, tvAmountAsset,
     * tvAsset, tvAssetFull and tvAvailable. The remaining views are reached only through their
     * fields.
     */
    public final KitButton btnConfirm;
    public final EditText etAmount;
    public final ImageView ivAssetIcon;
    public final LinearLayout llAsset;
    public final TitleBar titlebar;
    public final TextView tvAmountAsset;
    public final TextView tvAsset;
    public final TextView tvAssetFull;
    public final TextView tvAvailable;
    public final TextView tvBinanceAccount;
    public final TextView tvFrom;
    public final TextView tvMax;
    public final TextView tvTo;
    public final TextView tvTransferError;

    /**
     * The subclass passes 6 for _localFieldCount, one observation slot per LiveData of the model
     * it watches.
     */
    protected WalletActivityTransferV2Binding(Object _bindingComponent,
                                              View _root,
                                              int _localFieldCount,
                                              KitButton btnConfirm,
                                              EditText etAmount,
                                              ImageView ivAssetIcon,
                                              LinearLayout llAsset,
                                              TitleBar titlebar,
                                              TextView tvAmountAsset,
                                              TextView tvAsset,
                                              TextView tvAssetFull,
                                              TextView tvAvailable,
                                              TextView tvBinanceAccount,
                                              TextView tvFrom,
                                              TextView tvMax,
                                              TextView tvTo,
                                              TextView tvTransferError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.ivAssetIcon = ivAssetIcon;
        this.llAsset = llAsset;
        this.titlebar = titlebar;
        this.tvAmountAsset = tvAmountAsset;
        this.tvAsset = tvAsset;
        this.tvAssetFull = tvAssetFull;
        this.tvAvailable = tvAvailable;
        this.tvBinanceAccount = tvBinanceAccount;
        this.tvFrom = tvFrom;
        this.tvMax = tvMax;
        this.tvTo = tvTo;
        this.tvTransferError = tvTransferError;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(WalletTransferViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null before any.
     */
    public WalletTransferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot false, root only lends layout parameters.
     */
    public static WalletActivityTransferV2Binding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static WalletActivityTransferV2Binding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot,
                                                          Object component) {
        // The resource id decides the inflated layout and so the type the cast returns.
        return ViewDataBinding.<WalletActivityTransferV2Binding>inflateInternal(
                inflater, R.layout.wallet_activity_transfer_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the view.
     */
    public static WalletActivityTransferV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static WalletActivityTransferV2Binding inflate(LayoutInflater inflater,
                                                          Object component) {
        return ViewDataBinding.<WalletActivityTransferV2Binding>inflateInternal(
                inflater, R.layout.wallet_activity_transfer_v2, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static WalletActivityTransferV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static WalletActivityTransferV2Binding bind(View view, Object component) {
        // The cast means the view must come from wallet_activity_transfer_v2.
        return (WalletActivityTransferV2Binding)bind(component, view, R.layout.wallet_activity_transfer_v2);
    }
}

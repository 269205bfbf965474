/*
 * Gives typed access to the views of the wallet_activity_invoice layout: two RecyclerViews, a
 * TitleBar and a subtitle TextView. Instances come from the static inflate and bind factories,
 * which pass the layout's resource id and a binding component to the data binding runtime. The
 * concrete WalletActivityInvoiceBindingImpl collects the views and hands them to the constructor.
 * No setters or variables exist, so the binding only holds view references for the caller to use
 * directly.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.wallet.module.R;

import com.cloud.lib.common.widget.TitleBar;

/**
 * Invoice - {@code R.layout.wallet_activity_invoice}
 *
 * @see WalletActivityInvoiceBindingImpl
 */
public abstract class WalletActivityInvoiceBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor; a view absent from the inflated layout
     * leaves its field null.
     */
    public final RecyclerView rvMonth;
    public final RecyclerView rvYear;
    public final TitleBar titlebar;
    public final TextView tvSubtitle;

    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
     */
    protected WalletActivityInvoiceBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           RecyclerView rvMonth,
                                           RecyclerView rvYear,
                                           TitleBar titlebar,
                                           TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMonth = rvMonth;
        this.rvYear = rvYear;
        this.titlebar = titlebar;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the view stays detached.
     */
    public static WalletActivityInvoiceBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static WalletActivityInvoiceBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot,
                                                       Object component) {
        // The resource id decides which layout is inflated, and the cast to this binding type
        // rests on that id.
        return ViewDataBinding.<WalletActivityInvoiceBinding>inflateInternal(
                inflater, R.layout.wallet_activity_invoice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters have no container to
     * resolve against and the caller must attach the view.
     */
    public static WalletActivityInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static WalletActivityInvoiceBinding inflate(LayoutInflater inflater,
                                                       Object component) {
        return ViewDataBinding.<WalletActivityInvoiceBinding>inflateInternal(
                inflater, R.layout.wallet_activity_invoice, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static WalletActivityInvoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static WalletActivityInvoiceBinding bind(View view, Object component) {
        // The cast means the view passed in must have been inflated from wallet_activity_invoice.
        return (WalletActivityInvoiceBinding)bind(component, view, R.layout.wallet_activity_invoice);
    }
}

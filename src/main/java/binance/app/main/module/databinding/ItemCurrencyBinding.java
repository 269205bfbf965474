/*
 * Declares the typed view fields and factory methods for the list-item layout R$layout.n, on top
 * of the data binding library's ViewDataBinding. Every inflate and bind overload ends in a
 * ViewDataBinding call for that layout id, with the default binding component unless one is
 * passed. The library builds the concrete subclass, ItemCurrencyBindingImpl, which fills these
 * fields.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R$layout;

/**
 * Abstract, so instances come only from the static methods below or from the subclass that fills
 * its fields.
 */
public abstract class ItemCurrencyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final LinearLayout xLayout;

    /**
     * Public for the subclass; the five views arrive already resolved, and this constructor only
     * stores them.
     */
    public ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            ImageView ivSelected,
            TextView tvName,
            View viewBottom,
            LinearLayout xLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
        this.xLayout = xLayout;
    }

    /**
     * Uses the default component and no parent, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Every path ends here or in the next overload; the cast relies on the library building an
        // ItemCurrencyBinding for R$layout.n.
        return (ItemCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R$layout.n, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return (ItemCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R$layout.n, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view with the default component; the view tree must come from
     * R$layout.n for the cast below to hold.
     */
    public static ItemCurrencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCurrencyBinding bind(@NonNull View view, Object component) {
        return (ItemCurrencyBinding) ViewDataBinding.bind(component, view, R$layout.n);
    }
}

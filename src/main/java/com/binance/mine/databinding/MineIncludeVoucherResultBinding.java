/*
 * Binding for layout R$layout.E with a single KitButton field, btnHistory. Its factories inflate
 * that layout, or wrap an existing view from it, through ViewDataBinding with that id. The same
 * layout id is registered as the include inside the voucher activity binding, whose implementation
 * forwards invalidation, pending checks and execution to this one.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$layout;
import com.velnenor.android.uikit.button.KitButton;

public abstract class MineIncludeVoucherResultBinding extends ViewDataBinding {

    public final KitButton btnHistory;

    /**
     * Stores the button once. The implementation subclass passes 0 observed fields.
     */
    public MineIncludeVoucherResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, KitButton btnHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
    }

    public static MineIncludeVoucherResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineIncludeVoucherResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineIncludeVoucherResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root, when given, supplies layout params for the inflated root and is its parent when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R$layout.E, root, attachToRoot, component);
    }

    @Deprecated
    public static MineIncludeVoucherResultBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R$layout.E, null, false, component);
    }

    /**
     * Wraps a view already inflated from R$layout.E. Inside the voucher screen this binding
     * instead comes from mapBindings.
     */
    public static MineIncludeVoucherResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineIncludeVoucherResultBinding bind(View view, Object component) {
        // Narrows the base result for R$layout.E to this type.
        return (MineIncludeVoucherResultBinding) bind(component, view, R$layout.E);
    }
}

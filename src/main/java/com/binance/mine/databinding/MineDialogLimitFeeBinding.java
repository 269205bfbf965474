/*
 * Holds two TextView references for layout R.layout.D and provides inflate and bind factories that
 * route to ViewDataBinding.inflateInternal or the base bind with that id. Overloads without a
 * component fill in DataBindingUtil's default. The constructor stores both views once, in final
 * fields.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public abstract class MineDialogLimitFeeBinding extends ViewDataBinding {

    public final TextView tvOff;

    public final TextView tvOn;

    /**
     * The count goes straight to ViewDataBinding. The implementation subclass passes 0, so nothing
     * is observed.
     */
    public MineDialogLimitFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOff, TextView tvOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOff = tvOff;
        this.tvOn = tvOn;
    }

    /**
     * Inflates with the default component; all overloads use R.layout.D.
     */
    public static MineDialogLimitFeeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineDialogLimitFeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogLimitFeeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root, when given, supplies layout params for the inflated root. It also becomes the
        // parent if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.D, root, attachToRoot, component);
    }

    @Deprecated
    public static MineDialogLimitFeeBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates detached, with no parent for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.D, null, false, component);
    }

    /**
     * The view given must be the root of an R.layout.D layout.
     */
    public static MineDialogLimitFeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogLimitFeeBinding bind(View view, Object component) {
        // Narrows the base result for R.layout.D to this type.
        return (MineDialogLimitFeeBinding) bind(component, view, R.layout.D);
    }
}

/*
 * Holds seven TextView references for layout R$layout.H and provides inflate and bind factories
 * that route to ViewDataBinding.inflateInternal or the base bind with that id. Overloads without a
 * component fill in DataBindingUtil's default. The constructor stores every view once, in final
 * fields. The implementation subclass decides which mapped slot feeds each field.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$layout;

public abstract class MineListItemVoucherBinding extends ViewDataBinding {

    public final TextView tvAmount;

    public final TextView tvClaim;

    public final TextView tvStatus;

    public final TextView tvTag;

    public final TextView tvTime;

    public final TextView tvTitle;

    public final TextView tvToken;

    /**
     * The argument order here fixes how the subclass must order its slot casts: tvAmount first,
     * tvToken last.
     */
    public MineListItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount, TextView tvClaim, TextView tvStatus, TextView tvTag, TextView tvTime,
            TextView tvTitle, TextView tvToken) {
        // The implementation subclass passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvClaim = tvClaim;
        this.tvStatus = tvStatus;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvToken = tvToken;
    }

    public static MineListItemVoucherBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineListItemVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineListItemVoucherBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root, when given, supplies layout params for the inflated root and is its parent when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R$layout.H, root, attachToRoot, component);
    }

    @Deprecated
    public static MineListItemVoucherBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R$layout.H, null, false, component);
    }

    /**
     * Wraps a view already inflated from R$layout.H, for example a recycled list row.
     */
    public static MineListItemVoucherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineListItemVoucherBinding bind(View view, Object component) {
        // Narrows the base result for R$layout.H to this type.
        return (MineListItemVoucherBinding) bind(component, view, R$layout.H);
    }
}

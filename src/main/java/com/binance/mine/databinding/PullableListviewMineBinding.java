/*
 * Holds the two views of layout R$layout.I, a PullableListView and a PullToRefreshLayout, and
 * provides inflate and bind factories that route to ViewDataBinding.inflateInternal or the base
 * bind with that id. Overloads without a component fill in DataBindingUtil's default. The
 * constructor stores both views once, in final fields.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$layout;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class PullableListviewMineBinding extends ViewDataBinding {

    public final PullableListView contentView;

    public final PullToRefreshLayout refreshView;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observed-object table.
     */
    public PullableListviewMineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PullableListView contentView, PullToRefreshLayout refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.refreshView = refreshView;
    }

    public static PullableListviewMineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PullableListviewMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullableListviewMineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root, when given, supplies layout params for the inflated root and is its parent when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R$layout.I, root, attachToRoot, component);
    }

    @Deprecated
    public static PullableListviewMineBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates detached, with no parent for layout params.
        return ViewDataBinding.inflateInternal(inflater, R$layout.I, null, false, component);
    }

    public static PullableListviewMineBinding bind(View view) {
        // Wraps a view already inflated from R$layout.I instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullableListviewMineBinding bind(View view, Object component) {
        // Narrows the base result for R$layout.I to this type.
        return (PullableListviewMineBinding) bind(component, view, R$layout.I);
    }
}

/*
 * Holds typed references to the views of layout R$layout.C and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that same layout id, and the result is
 * cast to this type. The constructor fills the fields once, and they are final. The included
 * section is exposed as its own nested binding, icResult, not as a plain view, so the subclass can
 * forward work to it.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.mine.R$layout;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

public abstract class MineActivityVoucherBinding extends ViewDataBinding {

    public final KitButton btnClaim;

    /**
     * Nested binding for the included section. The implementation subclass forwards lifecycle
     * owner, invalidation, pending checks and execution to it.
     */
    public final MineIncludeVoucherResultBinding icResult;

    public final Input inputCode;

    public final LinearLayout llClaim;

    public final CommonRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    public final TitleBar titlebar;

    /**
     * _localFieldCount sizes the base class's table of observed objects. The implementation
     * subclass passes 1 so the included binding can be watched.
     */
    public MineActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            KitButton btnClaim, MineIncludeVoucherResultBinding icResult, Input inputCode,
            LinearLayout llClaim, CommonRefreshLayout refreshLayout, RecyclerView rvList,
            TitleBar titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClaim = btnClaim;
        this.icResult = icResult;
        this.inputCode = inputCode;
        this.llClaim = llClaim;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titlebar = titlebar;
    }

    public static MineActivityVoucherBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default from DataBindingUtil is filled in and the
        // deprecated overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivityVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout params for the inflated root. It also becomes its parent
     * if attachToRoot is true.
     */
    @Deprecated
    public static MineActivityVoucherBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.C, root, attachToRoot, component);
    }

    @Deprecated
    public static MineActivityVoucherBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates detached, with no parent to resolve the root's layout params against.
        return ViewDataBinding.inflateInternal(inflater, R$layout.C, null, false, component);
    }

    /**
     * Wraps a view already inflated from R$layout.C instead of inflating a new tree.
     */
    public static MineActivityVoucherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityVoucherBinding bind(View view, Object component) {
        // The base bind works from the layout id, and the cast narrows its ViewDataBinding result
        // to this type.
        return (MineActivityVoucherBinding) bind(component, view, R$layout.C);
    }
}

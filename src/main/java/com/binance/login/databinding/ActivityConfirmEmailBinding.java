/*
 * Declares the typed handle for the confirm-email layout: four public view references filled in by
 * a subclass constructor, a protected view-model field and static factories. Every factory ends in
 * inflateInternal or bind for R.layout.d. The overloads without a component fill in
 * DataBindingUtil's default one. The concrete class returned is chosen by the data-binding mapper,
 * not here.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.ConfirmEmailViewModel;
import com.x.library.widget.TitleBar;
import com.x.library.widget.v_code.VerifyCodeView;

public abstract class ActivityConfirmEmailBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvHint;
    public final TextView tvSendVcode;
    public final VerifyCodeView verifyCodeView;
    /**
     * Written only by the subclass setter. getConfirmEmailViewModel returns it as last set, which
     * may be null.
     */
    protected ConfirmEmailViewModel mConfirmEmailViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * come from its bindings array in this parameter order.
     */
    public ActivityConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , TextView tvHint
        , TextView tvSendVcode
        , VerifyCodeView verifyCodeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvHint = tvHint;
        this.tvSendVcode = tvSendVcode;
        this.verifyCodeView = verifyCodeView;
    }
    /**
     * Subclasses decide whether storing the model also requests a rebind.
     */
    public abstract void setConfirmEmailViewModel(ConfirmEmailViewModel confirmEmailViewModel);

    public ConfirmEmailViewModel getConfirmEmailViewModel() {
        return mConfirmEmailViewModel;
    }

    public static ActivityConfirmEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes whatever component is set as the DataBindingUtil default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmEmailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the root's layout params are not
        // resolved against a container.
        return ViewDataBinding.<ActivityConfirmEmailBinding>inflateInternal(inflater, R.layout.d, null, false, component);
    }
    @Deprecated
    public static ActivityConfirmEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityConfirmEmailBinding>inflateInternal(inflater, R.layout.d, root, attachToRoot, component);
    }
    public static ActivityConfirmEmailBinding bind(View view) {
        // Same default-component rule as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmEmailBinding bind(View view, Object component) {
        // The view is expected to be the root of an R.layout.d tree; the result is cast to this
        // type.
        return (ActivityConfirmEmailBinding)bind(component, view, R.layout.d);
    }
}

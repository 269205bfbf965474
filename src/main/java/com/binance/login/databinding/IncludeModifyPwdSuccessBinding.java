/*
 * Typed handle for the R.layout.g layout holding llSuccess, tvOk and xllOk, with a slot for a
 * ChangePasswordViewModel, the same type the change-password binding uses. The static factories
 * inflate or bind that layout through ViewDataBinding and supply DataBindingUtil's default
 * component when the caller gives none.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.ChangePasswordViewModel;

public abstract class IncludeModifyPwdSuccessBinding extends ViewDataBinding {
    public final LinearLayout llSuccess;
    public final TextView tvOk;
    public final LinearLayout xllOk;
    /**
     * Set through the subclass setter and returned as is by getViewModel.
     */
    protected ChangePasswordViewModel mViewModel;

    /**
     * The subclass passes the root itself as llSuccess, so that field doubles as the layout's root
     * view.
     */
    public IncludeModifyPwdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSuccess
        , TextView tvOk
        , LinearLayout xllOk
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSuccess = llSuccess;
        this.tvOk = tvOk;
        this.xllOk = xllOk;
    }
    /**
     * Implementations decide whether storing the model causes a rebind.
     */
    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    public static IncludeModifyPwdSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeModifyPwdSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeModifyPwdSuccessBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<IncludeModifyPwdSuccessBinding>inflateInternal(inflater, R.layout.g, null, false, component);
    }
    @Deprecated
    public static IncludeModifyPwdSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<IncludeModifyPwdSuccessBinding>inflateInternal(inflater, R.layout.g, root, attachToRoot, component);
    }
    public static IncludeModifyPwdSuccessBinding bind(View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeModifyPwdSuccessBinding bind(View view, Object component) {
        // The view must be the root of an R.layout.g tree; the result is cast to this type.
        return (IncludeModifyPwdSuccessBinding)bind(component, view, R.layout.g);
    }
}

/*
 * Declares the typed views and the LoginErrorViewModel slot for the activity_login_error_v layout,
 * together with static inflate and bind factories. The constructor stores four views that a
 * subclass has already located. The subclass implements setViewModel and writes mViewModel, which
 * getViewModel returns. Overloads without a component argument forward DataBindingUtil's default
 * component to those with one, which call ViewDataBinding with the activity_login_error_v layout
 * id.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.LoginErrorViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityLoginErrorVBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvSignUp;
    /**
     * Written by the subclass's setViewModel and read on each click; null until a model is set.
     */
    @Bindable
    protected LoginErrorViewModel mViewModel;

    /**
     * The views must be non-null and already cast to these types by the caller.
     */
    public ActivityLoginErrorVBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TitleBar titleBar,  TextView tvErrorMsg,  TextView tvSignIn,  TextView tvSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvErrorMsg = tvErrorMsg;
        this.tvSignIn = tvSignIn;
        this.tvSignUp = tvSignUp;
    }

    public abstract void setViewModel(@Nullable LoginErrorViewModel viewModel);

    @Nullable
    public LoginErrorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the result is not added to root, though root still supplies layout
     * params for the layout's top view.
     */
    @NonNull
    public static ActivityLoginErrorVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginErrorVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginErrorVBinding>inflateInternal(inflater, R.layout.activity_login_error_v, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the top view gets no layout params from a container.
     */
    @NonNull
    public static ActivityLoginErrorVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginErrorVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginErrorVBinding>inflateInternal(inflater, R.layout.activity_login_error_v, null, false, component);
    }

    /**
     * Wraps an existing view inflated from activity_login_error_v rather than inflating anew.
     */
    public static ActivityLoginErrorVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding ViewDataBinding.bind returns for this layout id.
     */
    @Deprecated
    public static ActivityLoginErrorVBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginErrorVBinding)bind(component, view, R.layout.activity_login_error_v);
    }
}

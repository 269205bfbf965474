/*
 * Declares the typed view handles and the view-model slot for the activity_login layout, and
 * offers static factories that inflate or bind that layout through ViewDataBinding. The
 * constructor only stores views that a subclass has already located. setViewModel is left abstract
 * so the subclass decides how a new model schedules a rebind, while getViewModel reads the shared
 * mViewModel field. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.R;
import com.binance.cloud.login.viewmodel.LoginViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Input inputEmail;

    @NonNull
    public final Input inputPsw;

    @NonNull
    public final ImageView ivLogin;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvEmailName;

    @NonNull
    public final TextView tvLoginBinance;

    @NonNull
    public final TextView tvPasswordName;
    /**
     * Shared with the subclass, which writes it in setViewModel and reads it whenever a click
     * arrives; null until a model is set.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
         Input inputEmail,  Input inputPsw,  ImageView ivLogin,  TitleBar titleBar,
         TextView tvEmailName,  TextView tvLoginBinance,  TextView tvPasswordName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEmail = inputEmail;
        this.inputPsw = inputPsw;
        this.ivLogin = ivLogin;
        this.titleBar = titleBar;
        this.tvEmailName = tvEmailName;
        this.tvLoginBinance = tvLoginBinance;
        this.tvPasswordName = tvPasswordName;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the returned binding's root is not added to root, though root still
     * supplies layout params for the layout's top view.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's top view gets no layout params from a container and
     * is attached nowhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_login instead of inflating a new one; the cast
     * in the overload below relies on the view coming from that layout.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}

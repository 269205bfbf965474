/*
 * Declares the typed views and the LoginViewModel slot for the activity_login_v layout, and
 * supplies static factories that inflate or bind it. The constructor keeps seven views that a
 * subclass has already located and cast. The subclass implements setViewModel and writes
 * mViewModel, which getViewModel hands back. Factory overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that accept one.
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

public abstract class ActivityLoginVBinding extends ViewDataBinding {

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
     * Written in the subclass's setViewModel and read whenever a click arrives; null until a model
     * is set.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding should track; every view
     * argument must be non-null and of the declared type.
     */
    public ActivityLoginVBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * attachToRoot false returns a view not yet added to root, but root still shapes the layout
     * params of the layout's top view.
     */
    @NonNull
    public static ActivityLoginVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginVBinding>inflateInternal(inflater, R.layout.activity_login_v, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the top view gets no container layout params and is not
     * attached.
     */
    @NonNull
    public static ActivityLoginVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginVBinding>inflateInternal(inflater, R.layout.activity_login_v, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_login_v; the cast below relies on that layout.
     */
    public static ActivityLoginVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginVBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginVBinding)bind(component, view, R.layout.activity_login_v);
    }
}

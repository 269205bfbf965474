/*
 * Declares the typed binding for the login_activity_register_verify layout, with six final view
 * references and no bindable variables. The constructor receives the views in a fixed order and
 * stores them. Every static inflate and bind overload reaches ViewDataBinding's inflateInternal or
 * bind with R.layout.login_activity_register_verify, the shorter ones filling in DataBindingUtil's
 * default component.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.R;

/**
 * Binding for the login_activity_register_verify layout (the older sign-up's code page (com.binance.cloud.login's RegisterVerifyActivity)).
 */
public abstract class LoginActivityRegisterVerifyBinding extends ViewDataBinding {

    /**
     * The six views below are taken from slots 1 to 6 of the subclass's bindings array, in the
     * order they are declared here.
     */
    @NonNull
    public final com.cloud.lib.common.widget.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvEmailTip;
    @NonNull
    public final com.cloud.lib.common.widget.input.Input inputEmail;
    @NonNull
    public final android.widget.TextView tvSmsTip;
    @NonNull
    public final com.cloud.lib.common.widget.input.Input inputSms;
    @NonNull
    public final android.widget.Button btnSubmit;

    /**
     * Parameter order must match the subclass's casts of bindings[1] to bindings[6]; a mismatch
     * would assign a view to the wrong field or fail the cast.
     */
    protected LoginActivityRegisterVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cloud.lib.common.widget.TitleBar titlebar
        , android.widget.TextView tvEmailTip
        , com.cloud.lib.common.widget.input.Input inputEmail
        , android.widget.TextView tvSmsTip
        , com.cloud.lib.common.widget.input.Input inputSms
        , android.widget.Button btnSubmit
    ) {
        // Java requires the super call first, and because the view fields are final they are set
        // once here and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.tvEmailTip = tvEmailTip;
        this.inputEmail = inputEmail;
        this.tvSmsTip = tvSmsTip;
        this.inputSms = inputSms;
        this.btnSubmit = btnSubmit;
    }


    @NonNull
    public static LoginActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params.
        return ViewDataBinding.<LoginActivityRegisterVerifyBinding>inflateInternal(inflater, R.layout.login_activity_register_verify, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<LoginActivityRegisterVerifyBinding>inflateInternal(inflater, R.layout.login_activity_register_verify, null, false, component);
    }

    public static LoginActivityRegisterVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityRegisterVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated login_activity_register_verify layout; the
        // result is cast to this type.
        return (LoginActivityRegisterVerifyBinding)bind(component, view, R.layout.login_activity_register_verify);
    }
}

/*
 * Exposes the five views of the login_activity_forget_pwd layout as public fields and provides
 * static inflate and bind factories for it. The layout has no view-model variable here, so callers
 * read and wire these views directly. Overloads without a component argument substitute
 * DataBindingUtil's default component before calling ViewDataBinding with this layout id.
 */
package com.binance.cloud.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.R;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

public abstract class LoginActivityForgetPwdBinding extends ViewDataBinding {

    @NonNull
    public final KitButton btnConfirm;

    @NonNull
    public final Input inputCode;

    @NonNull
    public final Input inputEmail;

    @NonNull
    public final Input inputPwd;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Stores views already located and cast by the subclass; none may be null.
     */
    public LoginActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
         KitButton btnConfirm,  Input inputCode,  Input inputEmail,  Input inputPwd,
         TitleBar titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.inputCode = inputCode;
        this.inputEmail = inputEmail;
        this.inputPwd = inputPwd;
        this.titlebar = titlebar;
    }

    /**
     * With attachToRoot false the view is not added to root, but root still provides layout params
     * for the top view.
     */
    @NonNull
    public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityForgetPwdBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the top view receives no layout params from a container.
     */
    @NonNull
    public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityForgetPwdBinding>inflateInternal(inflater, R.layout.login_activity_forget_pwd, null, false, component);
    }

    /**
     * Wraps a view already inflated from login_activity_forget_pwd instead of inflating a new one.
     */
    public static LoginActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind for this layout id is cast to this type.
     */
    @Deprecated
    public static LoginActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginActivityForgetPwdBinding)bind(component, view, R.layout.login_activity_forget_pwd);
    }
}

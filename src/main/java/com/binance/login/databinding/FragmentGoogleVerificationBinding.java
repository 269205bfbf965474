/*
 * Declares the binding for fragment_google_verification: its VerifyCodeView and a bindable
 * GoogleVerificationViewModel, with setViewModel left to the concrete class. The static inflate
 * overloads inflate the layout by its id through inflateInternal, and bind wraps an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component, and
 * the deprecated overloads take it explicitly.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;

/**
 * Binding for the fragment_google_verification layout (the older 2FA page's authenticator tab (GoogleVerificationFragment)).
 */
public abstract class FragmentGoogleVerificationBinding extends ViewDataBinding {

    @NonNull
    public final com.x.library.widget.v_code.VerifyCodeView verifyCodeView;
    @Bindable
    protected com.binance.login.two_fa.viewmodel.GoogleVerificationViewModel mViewModel;

    protected FragmentGoogleVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.x.library.widget.v_code.VerifyCodeView verifyCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyCodeView = verifyCodeView;
    }

    public abstract void setViewModel(@Nullable com.binance.login.two_fa.viewmodel.GoogleVerificationViewModel viewModel);

    @Nullable
    public com.binance.login.two_fa.viewmodel.GoogleVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGoogleVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoogleVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGoogleVerificationBinding>inflateInternal(inflater, R.layout.fragment_google_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoogleVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoogleVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root element gets no layout parameters from a parent
        // and is not attached anywhere.
        return ViewDataBinding.<FragmentGoogleVerificationBinding>inflateInternal(inflater, R.layout.fragment_google_verification, null, false, component);
    }

    public static FragmentGoogleVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoogleVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_google_verification layout.
        return (FragmentGoogleVerificationBinding)bind(component, view, R.layout.fragment_google_verification);
    }
}

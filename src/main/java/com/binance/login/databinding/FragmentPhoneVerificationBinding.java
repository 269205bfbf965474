/*
 * Declares the binding for fragment_phone_verification: a hint text, a send-code text view, a
 * VerifyCodeView, and a bindable PhoneVerificationViewModel, with setViewModel left to the
 * concrete class. The static inflate overloads inflate the layout by its id, and bind wraps an
 * already inflated view. Overloads without a component use DataBindingUtil's default component.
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
 * Binding for the fragment_phone_verification layout (the older 2FA page's SMS tab (PhoneVerificationFragment)).
 */
public abstract class FragmentPhoneVerificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSendVcode;
    @NonNull
    public final com.x.library.widget.v_code.VerifyCodeView verifyCodeView;
    @Bindable
    protected com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel mViewModel;

    protected FragmentPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHint
        , android.widget.TextView tvSendVcode
        , com.x.library.widget.v_code.VerifyCodeView verifyCodeView
    ) {
        // The concrete class passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.tvSendVcode = tvSendVcode;
        this.verifyCodeView = verifyCodeView;
    }

    public abstract void setViewModel(@Nullable com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel viewModel);

    @Nullable
    public com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<FragmentPhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_phone_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element gets no parent layout parameters and stays
        // unattached.
        return ViewDataBinding.<FragmentPhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_phone_verification, null, false, component);
    }

    public static FragmentPhoneVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_phone_verification layout.
        return (FragmentPhoneVerificationBinding)bind(component, view, R.layout.fragment_phone_verification);
    }
}

/*
 * Declares the typed binding for the activity_register_v layout, with one bindable variable, the
 * RegisterViewModel, and no view fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_register_v. The shorter
 * overloads first fill in DataBindingUtil's default component. The concrete subclass supplies the
 * setter.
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
 * Binding for the activity_register_v layout (the older sign-up page (com.binance.cloud.login's RegisterActivity); its model binds no view).
 */
public abstract class ActivityRegisterVBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; only the subclass's setter writes it and getViewModel reads
     * it.
     */
    @Bindable
    protected com.binance.cloud.login.viewmodel.RegisterViewModel mViewModel;

    /**
     * The subclass passes 0 here, so no observable field of the model is watched.
     */
    protected ActivityRegisterVBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.binance.cloud.login.viewmodel.RegisterViewModel viewModel);

    @Nullable
    public com.binance.cloud.login.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params to the inflated view.
        return ViewDataBinding.<ActivityRegisterVBinding>inflateInternal(inflater, R.layout.activity_register_v, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout root gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<ActivityRegisterVBinding>inflateInternal(inflater, R.layout.activity_register_v, null, false, component);
    }

    public static ActivityRegisterVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterVBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_register_v layout; the
        // result is cast to this type.
        return (ActivityRegisterVBinding)bind(component, view, R.layout.activity_register_v);
    }
}

/*
 * Declares the binding type for the fragment_google_auth2 layout. It exposes the QR image and the
 * key text as public fields and keeps a protected view model slot. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding with this layout's resource id and return the
 * result typed as this class. Subclasses must implement setViewModel, while getViewModel just
 * returns the stored field.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public abstract class FragmentGoogleAuth2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivQRCode;
    @NonNull
    public final android.widget.TextView tvKey;
    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    protected com.binance.mine.viewmodel.GoogleAuth2ViewModel mViewModel;

    public FragmentGoogleAuth2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivQRCode
        , android.widget.TextView tvKey
    ) {
        // _localFieldCount sets how many observable fields the base class tracks. The subclass in
        // this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and are assigned once here from views the subclass has already
        // looked up.
        this.ivQRCode = ivQRCode;
        this.tvKey = tvKey;
    }
    public abstract void setViewModel(@Nullable com.binance.mine.viewmodel.GoogleAuth2ViewModel ViewModel);
    @Nullable
    public com.binance.mine.viewmodel.GoogleAuth2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGoogleAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers without a custom DataBindingComponent get the
        // standard behavior.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoogleAuth2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoogleAuth2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoogleAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, with attachToRoot false the root only provides layout
        // parameters, and the caller must add the view itself.
        return ViewDataBinding.<FragmentGoogleAuth2Binding>inflateInternal(inflater, R.layout.fragment_google_auth2, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGoogleAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters until the
        // caller attaches it.
        return ViewDataBinding.<FragmentGoogleAuth2Binding>inflateInternal(inflater, R.layout.fragment_google_auth2, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGoogleAuth2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_google_auth2. A view from any other
        // layout does not match this type.
        return (FragmentGoogleAuth2Binding)bind(component, view, R.layout.fragment_google_auth2);
    }
}

/*
 * Declares the binding type for the fragment_google_auth3 layout, the verification step that
 * collects codes. It exposes three Input widgets for SMS, email and authenticator codes, their
 * three LinearLayout sections, the hint and tip text views, and a submit button, all as public
 * fields. The fields are supplied once through the constructor by a subclass that looks the views
 * up. Static inflate and bind methods that take no component add DataBindingUtil's default
 * component and forward to deprecated overloads tied to this layout's resource id.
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

public abstract class FragmentGoogleAuth3Binding extends ViewDataBinding {
    @NonNull
    public final com.cloud.lib.common.widget.input.Input inputEmailCode;
    @NonNull
    public final com.cloud.lib.common.widget.input.Input inputGoogleCode;
    @NonNull
    public final com.cloud.lib.common.widget.input.Input inputSmsCode;
    /**
     * The three LinearLayout sections group each code type's hint and input, so a caller can show
     * or hide a whole method through its section field.
     */
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final android.widget.LinearLayout llGoogle;
    @NonNull
    public final android.widget.LinearLayout llSms;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmailHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSmsHint;
    /**
     * The only view in this layout whose click the concrete subclass wires up.
     */
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip;
    /**
     * Null until the subclass's setViewModel stores a value. getViewModel returns it without
     * checks.
     */
    protected com.binance.mine.viewmodel.GoogleAuth3ViewModel mViewModel;

    public FragmentGoogleAuth3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cloud.lib.common.widget.input.Input inputEmailCode
        , com.cloud.lib.common.widget.input.Input inputGoogleCode
        , com.cloud.lib.common.widget.input.Input inputSmsCode
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llGoogle
        , android.widget.LinearLayout llSms
        , androidx.appcompat.widget.AppCompatTextView tvEmailHint
        , androidx.appcompat.widget.AppCompatTextView tvSmsHint
        , android.widget.TextView tvSubmit
        , androidx.appcompat.widget.AppCompatTextView tvTip
    ) {
        // The ten views below are assigned in the same order as the constructor parameters. The
        // subclass must pass them in that order, because several share a type and a swap would not
        // be caught at compile time.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEmailCode = inputEmailCode;
        this.inputGoogleCode = inputGoogleCode;
        this.inputSmsCode = inputSmsCode;
        this.llEmail = llEmail;
        this.llGoogle = llGoogle;
        this.llSms = llSms;
        this.tvEmailHint = tvEmailHint;
        this.tvSmsHint = tvSmsHint;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }
    public abstract void setViewModel(@Nullable com.binance.mine.viewmodel.GoogleAuth3ViewModel ViewModel);
    @Nullable
    public com.binance.mine.viewmodel.GoogleAuth3ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGoogleAuth3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoogleAuth3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoogleAuth3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoogleAuth3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentGoogleAuth3Binding>inflateInternal(inflater, R.layout.fragment_google_auth3, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGoogleAuth3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent. The caller must attach the returned root itself.
        return ViewDataBinding.<FragmentGoogleAuth3Binding>inflateInternal(inflater, R.layout.fragment_google_auth3, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGoogleAuth3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view is the root of fragment_google_auth3.
        return (FragmentGoogleAuth3Binding)bind(component, view, R.layout.fragment_google_auth3);
    }
}

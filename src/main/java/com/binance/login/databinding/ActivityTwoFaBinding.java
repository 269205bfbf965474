/*
 * Declares the binding for the two-factor screen layout. It exposes its six views as public fields
 * and holds a TwoFAViewModel variable that a concrete subclass sets. The static inflate and bind
 * helpers all resolve R.layout.activity_two_fa through ViewDataBinding, and the overloads without
 * a component argument use DataBindingUtil's default component.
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

public abstract class ActivityTwoFaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llIndex;
    @NonNull
    public final com.x.library.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvGoogleVerification;
    @NonNull
    public final android.widget.TextView tvPhoneVerification;
    @NonNull
    public final com.x.library.widget.IndexViewPager vpContent;
    @NonNull
    public final com.x.library.widget.layout.XRelativeLayout xLayout;
    @Bindable
    protected com.binance.login.two_fa.viewmodel.TwoFAViewModel mViewModel;

    /**
     * The subclass supplies these views already cast from its bindings array, and each is kept as
     * a final field.
     */
    protected ActivityTwoFaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llIndex
        , com.x.library.widget.TitleBar titleBar
        , android.widget.TextView tvGoogleVerification
        , android.widget.TextView tvPhoneVerification
        , com.x.library.widget.IndexViewPager vpContent
        , com.x.library.widget.layout.XRelativeLayout xLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIndex = llIndex;
        this.titleBar = titleBar;
        this.tvGoogleVerification = tvGoogleVerification;
        this.tvPhoneVerification = tvPhoneVerification;
        this.vpContent = vpContent;
        this.xLayout = xLayout;
    }
    /**
     * The subclass is expected to store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.binance.login.two_fa.viewmodel.TwoFAViewModel viewModel);
    @Nullable
    public com.binance.login.two_fa.viewmodel.TwoFAViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_two_fa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root view.
        return inflateInternal(inflater, R.layout.activity_two_fa, null, false, bindingComponent);
    }
    public static ActivityTwoFaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTwoFaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_two_fa, because the binding is
        // looked up by that layout id.
        return (ActivityTwoFaBinding)bind(bindingComponent, view, R.layout.activity_two_fa);
    }
}

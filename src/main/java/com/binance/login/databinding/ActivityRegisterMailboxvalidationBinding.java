/*
 * Declares the binding for the mailbox validation layout. It exposes the title bar, hint text,
 * send-code text and verify code view as public fields, and holds the MailboxValidationViewModel
 * variable that a concrete subclass sets. Every static inflate and bind helper ends in
 * ViewDataBinding with R.layout.activity_register_mailboxvalidation. The forms without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ActivityRegisterMailboxvalidationBinding extends ViewDataBinding {

    @NonNull
    public final com.x.library.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSendVcode;
    @NonNull
    public final com.x.library.widget.v_code.VerifyCodeView verifyCodeView;
    @Bindable
    protected com.binance.login.viewmodel.MailboxValidationViewModel mMailboxvalidationviewModel;

    /**
     * The subclass passes these views already cast from its bindings array, and they are stored
     * once as final fields.
     */
    protected ActivityRegisterMailboxvalidationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.x.library.widget.TitleBar titleBar
        , android.widget.TextView tvHint
        , android.widget.TextView tvSendVcode
        , com.x.library.widget.v_code.VerifyCodeView verifyCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvHint = tvHint;
        this.tvSendVcode = tvSendVcode;
        this.verifyCodeView = verifyCodeView;
    }
    public abstract void setMailboxvalidationviewModel(@Nullable com.binance.login.viewmodel.MailboxValidationViewModel mailboxvalidationviewModel);
    @Nullable
    public com.binance.login.viewmodel.MailboxValidationViewModel getMailboxvalidationviewModel() {
        return mMailboxvalidationviewModel;
    }
    @NonNull
    public static ActivityRegisterMailboxvalidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterMailboxvalidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_mailboxvalidation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterMailboxvalidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterMailboxvalidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached and has no
        // parent layout parameters.
        return inflateInternal(inflater, R.layout.activity_register_mailboxvalidation, null, false, bindingComponent);
    }
    public static ActivityRegisterMailboxvalidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterMailboxvalidationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout, since bind resolves the
        // binding class by the layout id given.
        return (ActivityRegisterMailboxvalidationBinding)bind(bindingComponent, view, R.layout.activity_register_mailboxvalidation);
    }
}

/*
 * Typed access to the new-device-login layout: a submit button, a code input, a title bar and a
 * tip text, plus a slot for a NewDeviceLoginViewModel. Each static inflate and bind method ends in
 * a ViewDataBinding call for R.layout.e. The forms without a component fill in DataBindingUtil's
 * default one. Subclasses pass the views in the constructor's order and implement the setter.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.NewDeviceLoginViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

public abstract class ActivityNewDeviceLoginBinding extends ViewDataBinding {
    public final KitButton btnSubmit;
    public final Input inputCode;
    public final TitleBar titleBar;
    public final AppCompatTextView tvTip;
    /**
     * Holds whatever setNewdeviceloginviewModel last stored; the getter returns it without checks.
     */
    protected NewDeviceLoginViewModel mNewdeviceloginviewModel;

    /**
     * The four views arrive already cast by the subclass; this constructor only stores them.
     */
    public ActivityNewDeviceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KitButton btnSubmit
        , Input inputCode
        , TitleBar titleBar
        , AppCompatTextView tvTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.inputCode = inputCode;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }
    /**
     * Implementations decide whether storing the model causes a rebind.
     */
    public abstract void setNewdeviceloginviewModel(NewDeviceLoginViewModel newdeviceloginviewModel);

    public NewDeviceLoginViewModel getNewdeviceloginviewModel() {
        return mNewdeviceloginviewModel;
    }

    public static ActivityNewDeviceLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls through to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewDeviceLoginBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, via the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewDeviceLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityNewDeviceLoginBinding>inflateInternal(inflater, R.layout.e, null, false, component);
    }
    @Deprecated
    public static ActivityNewDeviceLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root, which then must not be null.
        return ViewDataBinding.<ActivityNewDeviceLoginBinding>inflateInternal(inflater, R.layout.e, root, attachToRoot, component);
    }
    public static ActivityNewDeviceLoginBinding bind(View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewDeviceLoginBinding bind(View view, Object component) {
        // The view must be the root of an R.layout.e tree; the result is cast to this type.
        return (ActivityNewDeviceLoginBinding)bind(component, view, R.layout.e);
    }
}

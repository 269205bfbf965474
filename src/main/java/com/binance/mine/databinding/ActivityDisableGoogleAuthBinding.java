/*
 * Declares the typed view holder for layout activity_disable_google_auth. It holds final
 * references to three Input widgets (SMS, email and inputGoogleCode), their LinearLayout rows, the
 * hint and tip texts, the title bar and the tvSubmit text, plus a view model slot. The static bind
 * and inflate overloads pass that layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. setViewModel is abstract, so the subclass decides whether storing
 * a view model also schedules a rebind.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$layout;
import com.binance.mine.viewmodel.DisableGoogleAuthViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityDisableGoogleAuthBinding extends ViewDataBinding {
    public final Input inputEmailCode;
    public final Input inputGoogleCode;
    public final Input inputSmsCode;
    public final LinearLayout llEmail;
    public final LinearLayout llGoogle;
    public final LinearLayout llSms;
    public final TitleBar titleBar;
    public final TextView tvDisableTopHint;
    public final AppCompatTextView tvEmailHint;
    public final AppCompatTextView tvSmsHint;
    public final TextView tvSubmit;
    public final AppCompatTextView tvTip;
    /**
     * The subclass reads this field at click time. It is null until setViewModel runs, and in that
     * case a submit click does nothing.
     */
    protected DisableGoogleAuthViewModel mViewModel;

    /**
     * The parameter order must match the subclass call, which casts each view from a fixed slot of
     * the mapped array. Swapping two arguments of the same type would silently swap the views,
     * while a type mismatch throws ClassCastException.
     */
    public ActivityDisableGoogleAuthBinding(Object obj, View view, int i, Input inputEmailCode, Input inputGoogleCode, Input inputSmsCode, LinearLayout llEmail, LinearLayout llGoogle, LinearLayout llSms, TitleBar titleBar, TextView tvDisableTopHint, AppCompatTextView tvEmailHint, AppCompatTextView tvSmsHint, TextView tvSubmit, AppCompatTextView tvTip) {
        super(obj, view, i);
        this.inputEmailCode = inputEmailCode;
        this.inputGoogleCode = inputGoogleCode;
        this.inputSmsCode = inputSmsCode;
        this.llEmail = llEmail;
        this.llGoogle = llGoogle;
        this.llSms = llSms;
        this.titleBar = titleBar;
        this.tvDisableTopHint = tvDisableTopHint;
        this.tvEmailHint = tvEmailHint;
        this.tvSmsHint = tvSmsHint;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }

    public static ActivityDisableGoogleAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true, the inflated root is attached to viewGroup. With z false, viewGroup only
     * supplies layout parameters and the root stays detached.
     */
    public static ActivityDisableGoogleAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(DisableGoogleAuthViewModel disableGoogleAuthViewModel);

    public DisableGoogleAuthViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ActivityDisableGoogleAuthBinding bind(View view, Object obj) {
        // Works only on a view inflated from activity_disable_google_auth, because the library
        // looks up the binding by that layout id. The cast depends on it returning this type.
        return (ActivityDisableGoogleAuthBinding) bind(obj, view, R$layout.activity_disable_google_auth);
    }

    @Deprecated
    public static ActivityDisableGoogleAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityDisableGoogleAuthBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_disable_google_auth, viewGroup, z, obj);
    }

    public static ActivityDisableGoogleAuthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisableGoogleAuthBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root receives no layout parameters from a container and must
        // be attached by the caller.
        return (ActivityDisableGoogleAuthBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_disable_google_auth, (ViewGroup) null, false, obj);
    }
}

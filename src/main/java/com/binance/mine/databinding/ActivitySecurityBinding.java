/*
 * Declares the typed view holder for layout activity_security. It holds MenuSelection rows for
 * account, address, anti-phishing code, password, device, email and message entries, and a passkey
 * block with its link, title and recommendation text. It also holds SMS and authenticator status
 * images with recommendation texts, a touch ID row and an XSwitchView under a CollapsingTitlebar.
 * Each view field is final and set once by the constructor. The bind and inflate overloads hand
 * the layout id to ViewDataBinding, which returns the registered concrete binding. The view model
 * slot is filled through the abstract setViewModel that a subclass implements.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$layout;
import com.binance.mine.viewmodel.SecurityViewModel;
import com.cloud.lib.common.widget.selection.MenuSelection;
import com.cloud.lib.common.widget.titlebar.CollapsingTitlebar;
import com.x.library.widget.XSwitchView;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
    public final MenuSelection accountManagement;
    public final ConstraintLayout accountPasskey;
    public final TextView accountPasskeyLink;
    public final AppCompatTextView accountPasskeyRecommend;
    public final AppCompatTextView accountPasskeyTitle;
    public final MenuSelection addressManagment;
    public final MenuSelection antiPhishingCode;
    public final MenuSelection changePassword;
    public final MenuSelection deviceManagment;
    public final MenuSelection emailRest;
    public final ImageView ivGoogle;
    public final ImageView ivGoogleAuthCheck;
    public final ImageView ivSMS;
    public final ImageView ivSMSAuthCheck;
    public final LinearLayout layoutTouchID;
    public final MenuSelection messageManagement;
    public final CollapsingTitlebar titleBar;
    public final TextView tvGoogleRecommend;
    public final TextView tvSmsRecommend;
    public final XSwitchView xSwitchView;
    /**
     * Protected so the implementing subclass can store into it. getViewModel returns null until
     * that happens.
     */
    protected SecurityViewModel mViewModel;

    /**
     * Twenty view references arrive in the order the subclass supplies them. The
     * collapsingTitlebar argument is stored as titleBar, so callers reach the collapsing title bar
     * under that name.
     */
    public ActivitySecurityBinding(Object obj, View view, int i, MenuSelection accountManagement, ConstraintLayout accountPasskey, TextView accountPasskeyLink, AppCompatTextView accountPasskeyRecommend, AppCompatTextView accountPasskeyTitle, MenuSelection addressManagment, MenuSelection antiPhishingCode, MenuSelection changePassword, MenuSelection deviceManagment, MenuSelection emailRest, ImageView ivGoogle, ImageView ivGoogleAuthCheck, ImageView ivSMS, ImageView ivSMSAuthCheck, LinearLayout layoutTouchID, MenuSelection messageManagement, CollapsingTitlebar collapsingTitlebar, TextView tvGoogleRecommend, TextView tvSmsRecommend, XSwitchView xSwitchView) {
        super(obj, view, i);
        this.accountManagement = accountManagement;
        this.accountPasskey = accountPasskey;
        this.accountPasskeyLink = accountPasskeyLink;
        this.accountPasskeyRecommend = accountPasskeyRecommend;
        this.accountPasskeyTitle = accountPasskeyTitle;
        this.addressManagment = addressManagment;
        this.antiPhishingCode = antiPhishingCode;
        this.changePassword = changePassword;
        this.deviceManagment = deviceManagment;
        this.emailRest = emailRest;
        this.ivGoogle = ivGoogle;
        this.ivGoogleAuthCheck = ivGoogleAuthCheck;
        this.ivSMS = ivSMS;
        this.ivSMSAuthCheck = ivSMSAuthCheck;
        this.layoutTouchID = layoutTouchID;
        this.messageManagement = messageManagement;
        this.titleBar = collapsingTitlebar;
        this.tvGoogleRecommend = tvGoogleRecommend;
        this.tvSmsRecommend = tvSmsRecommend;
        this.xSwitchView = xSwitchView;
    }

    /**
     * Binds an already inflated view. The view must come from activity_security, because the
     * library chooses the binding by that layout id.
     */
    public static ActivitySecurityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySecurityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Forwards to the four-argument overload with DataBindingUtil's default component, which
        // is null unless the app has set one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(SecurityViewModel securityViewModel);

    public SecurityViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ActivitySecurityBinding bind(View view, Object obj) {
        // The cast holds only when the library returns the binding registered for
        // activity_security, which requires the view to have been inflated from that layout.
        return (ActivitySecurityBinding) bind(obj, view, R$layout.activity_security);
    }

    @Deprecated
    public static ActivitySecurityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivitySecurityBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_security, viewGroup, z, obj);
    }

    public static ActivitySecurityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent through the two-argument overload, so the returned root is
        // detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecurityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passing null and false yields a root with no container layout parameters. The caller
        // attaches binding.getRoot() where needed.
        return (ActivitySecurityBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_security, (ViewGroup) null, false, obj);
    }
}

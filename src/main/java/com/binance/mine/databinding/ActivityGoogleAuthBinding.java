/*
 * Declares the typed view holder for layout activity_google_auth, exposing its title bar and an
 * IsSlideViewPager as vpContent, plus a view model slot the subclass fills. The bind and inflate
 * overloads resolve the layout through ViewDataBinding, taking the binding component from
 * DataBindingUtil when none is passed.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.GoogleAuthViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.IsSlideViewPager;

public abstract class ActivityGoogleAuthBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    /**
     * Null until setViewModel stores one. The subclass's executeBindings never reads it.
     */
    protected GoogleAuthViewModel mViewModel;
    public final IsSlideViewPager vpContent;

    /**
     * vpContent is only a reference. This class sets no adapter or pages on it, so whoever owns
     * the binding must supply them.
     */
    public ActivityGoogleAuthBinding(Object obj, View view, int i, TitleBar titleBar, IsSlideViewPager isSlideViewPager) {
        super(obj, view, i);
        this.titleBar = titleBar;
        this.vpContent = isSlideViewPager;
    }

    public static ActivityGoogleAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoogleAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(GoogleAuthViewModel googleAuthViewModel);

    public GoogleAuthViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ActivityGoogleAuthBinding bind(View view, Object obj) {
        return (ActivityGoogleAuthBinding) bind(obj, view, R.layout.activity_google_auth);
    }

    @Deprecated
    public static ActivityGoogleAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With attach true, the root is added to viewGroup, and the call still returns the binding
        // rather than the parent.
        return (ActivityGoogleAuthBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_google_auth, viewGroup, z, obj);
    }

    public static ActivityGoogleAuthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoogleAuthBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityGoogleAuthBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_google_auth, (ViewGroup) null, false, obj);
    }
}

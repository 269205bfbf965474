/*
 * Abstract data-binding base for the first Google Auth screen. It holds the icon ImageView and the
 * tips TextView from fragment_google_auth1, plus a GoogleAuth1ViewModel that a subclass stores
 * through setViewModel. Its static bind and inflate overloads pass the default
 * DataBindingComponent or a given one into ViewDataBinding, which creates the concrete binding for
 * this layout.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.GoogleAuth1ViewModel;

public abstract class FragmentGoogleAuth1Binding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a model, and returned as is by getViewModel.
     */
    protected GoogleAuth1ViewModel mViewModel;
    public final ImageView ivIcon;
    public final TextView tvTips;

    /**
     * i is the observable-slot count passed to ViewDataBinding. The views are looked up by the
     * subclass.
     */
    public FragmentGoogleAuth1Binding(Object obj, View view, int i, ImageView ivIcon, TextView tvTips) {
        super(obj, view, i);
        this.ivIcon = ivIcon;
        this.tvTips = tvTips;
    }

    @Deprecated
    public static FragmentGoogleAuth1Binding bind(View view, Object obj) {
        // The cast only holds when the view was inflated from fragment_google_auth1.
        return (FragmentGoogleAuth1Binding) ViewDataBinding.bind(obj, view, R.layout.fragment_google_auth1);
    }

    public static FragmentGoogleAuth1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(GoogleAuth1ViewModel googleAuth1ViewModel);

    public GoogleAuth1ViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentGoogleAuth1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoogleAuth1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated layout is attached to viewGroup.
        return (FragmentGoogleAuth1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_google_auth1, viewGroup, z, obj);
    }

    public static FragmentGoogleAuth1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoogleAuth1Binding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the root's layout params are ignored.
        return (FragmentGoogleAuth1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_google_auth1, null, false, obj);
    }
}

/*
 * Typed holder for the R.layout.f layout: a list, a cancel row, a list container, a title and two
 * plain views, plus a ReCountryListUtilsViewModel slot. Callers get an instance through the static
 * inflate or bind methods. These route to ViewDataBinding with that layout id, using the default
 * component when none is given. The subclass fills the final view fields and implements the
 * setter.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;

import com.binance.login.dialog.ReCountryListUtilsViewModel;

public abstract class ActivityRecountryUtilsBinding extends ViewDataBinding {
    public final ListView listView;
    public final LinearLayout llCancel;
    public final RelativeLayout llLists;
    public final TextView tvTitle;
    /**
     * vCancel and vShow are typed as plain View, so callers get no widget-specific methods on
     * them.
     */
    public final View vCancel;
    public final View vShow;
    /**
     * Set only through the subclass setter; null until then.
     */
    protected ReCountryListUtilsViewModel mViewModel;

    /**
     * The six views are stored in parameter order; the subclass maps them from its slots.
     */
    public ActivityRecountryUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , LinearLayout llCancel
        , RelativeLayout llLists
        , TextView tvTitle
        , View vCancel
        , View vShow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.llCancel = llCancel;
        this.llLists = llLists;
        this.tvTitle = tvTitle;
        this.vCancel = vCancel;
        this.vShow = vShow;
    }
    /**
     * Implementations decide whether storing the model causes a rebind.
     */
    public abstract void setViewModel(ReCountryListUtilsViewModel viewModel);

    public ReCountryListUtilsViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityRecountryUtilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecountryUtilsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecountryUtilsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent, so the root has no container layout params.
        return ViewDataBinding.<ActivityRecountryUtilsBinding>inflateInternal(inflater, R.layout.f, null, false, component);
    }
    @Deprecated
    public static ActivityRecountryUtilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRecountryUtilsBinding>inflateInternal(inflater, R.layout.f, root, attachToRoot, component);
    }
    public static ActivityRecountryUtilsBinding bind(View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecountryUtilsBinding bind(View view, Object component) {
        // The view must be the root of an R.layout.f tree; the result is cast to this type.
        return (ActivityRecountryUtilsBinding)bind(component, view, R.layout.f);
    }
}

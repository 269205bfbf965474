/*
 * Declares the typed view holder for layout activity_device_managment. It keeps final references
 * to the app bar, collapsing toolbar, toolbar, refresh layout, list and empty-records container,
 * plus a view model slot that the subclass fills. Every static bind and inflate overload ends in
 * ViewDataBinding, which returns the binding registered for that layout resource id. The shorter
 * overloads only add DataBindingUtil's default component.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.mine.R$layout;
import com.binance.mine.viewmodel.DeviceManagmentViewModel;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityDeviceManagmentBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsing;
    public final LinearLayout lnlyNoRecords;
    public final CommonRefreshLayout refreshView;
    public final RecyclerView rvContent;
    public final Toolbar titleBar;
    /**
     * Holds whatever the last setViewModel call stored. It stays null until a caller sets one, so
     * getViewModel can return null.
     */
    protected DeviceManagmentViewModel mViewModel;

    /**
     * The int given to the superclass is the number of observed local fields. The view arguments
     * arrive already cast by the subclass from the array that ViewDataBinding.mapBindings fills.
     */
    public ActivityDeviceManagmentBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout, CommonRefreshLayout commonRefreshLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, i);
        this.appbar = appBarLayout;
        this.collapsing = collapsingToolbarLayout;
        this.lnlyNoRecords = linearLayout;
        this.refreshView = commonRefreshLayout;
        this.rvContent = recyclerView;
        this.titleBar = toolbar;
    }

    public static ActivityDeviceManagmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeviceManagmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(DeviceManagmentViewModel deviceManagmentViewModel);

    public DeviceManagmentViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ActivityDeviceManagmentBinding bind(View view, Object obj) {
        // The library picks the binding by this layout resource id, so the view must come from
        // activity_device_managment. The cast relies on the returned binding being this type.
        return (ActivityDeviceManagmentBinding) bind(obj, view, R$layout.activity_device_managment);
    }

    @Deprecated
    public static ActivityDeviceManagmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityDeviceManagmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_device_managment, viewGroup, z, obj);
    }

    public static ActivityDeviceManagmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceManagmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attach false, the root is inflated detached. The caller must add
        // binding.getRoot() to a hierarchy itself.
        return (ActivityDeviceManagmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_device_managment, (ViewGroup) null, false, obj);
    }
}

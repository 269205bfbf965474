/*
 * Declares the typed view fields and the view-model slot for the market monitoring screen's
 * data-binding layout. A subclass implements setViewModel and wires listeners and rebinding. Every
 * static bind and inflate method ends in ViewDataBinding's bind or inflateInternal with
 * activity_market_monitoring. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.MarketMonitoringViewModel;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.x.library.widget.XSwitchView;
import com.binance.common.library.widget.dragsortlistview.DragSortListView;

public abstract class ActivityMarketMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSettings;
    @NonNull
    public final DragSortListView lvContent;
    @NonNull
    public final XSwitchView switchView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final NuiTitleBar titleBar;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv100;
    @NonNull
    public final TextView tv25;
    @NonNull
    public final TextView tv50;
    @NonNull
    public final TextView tv75;
    /**
     * Written by the subclass's setViewModel. May be null, and getViewModel returns it unchanged.
     */
    @Nullable
    protected MarketMonitoringViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * already resolved from the caller and are stored as given.
     */
    public ActivityMarketMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutSettings, DragSortListView lvContent, XSwitchView switchView, TextView textView, NuiTitleBar titleBar, TextView tv0, TextView tv100, TextView tv25, TextView tv50, TextView tv75) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSettings = layoutSettings;
        this.lvContent = lvContent;
        this.switchView = switchView;
        this.textView = textView;
        this.titleBar = titleBar;
        this.tv0 = tv0;
        this.tv100 = tv100;
        this.tv25 = tv25;
        this.tv50 = tv50;
        this.tv75 = tv75;
    }

    /**
     * Implementations must store the model in mViewModel, which getViewModel reads.
     */
    public abstract void setViewModel(@Nullable MarketMonitoringViewModel viewModel);

    @Nullable
    public MarketMonitoringViewModel getViewModel() {
        return this.mViewModel;
    }


    @NonNull
    public static ActivityMarketMonitoringBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, so both paths share one
        // implementation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityMarketMonitoringBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The base method's result is cast to this type, so the layout must map to a subclass of
        // it or a ClassCastException follows.
        return (ActivityMarketMonitoringBinding) bind(bindingComponent, rootView, R.layout.activity_market_monitoring);
    }

    @NonNull
    @Deprecated
    public static ActivityMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the root argument must be the container that receives the
        // inflated view.
        return ((ActivityMarketMonitoringBinding) inflateInternal(inflater, R.layout.activity_market_monitoring, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the view is neither attached nor given
        // parent layout params.
        return ((ActivityMarketMonitoringBinding) inflateInternal(inflater, R.layout.activity_market_monitoring, null, false, bindingComponent));
    }
}

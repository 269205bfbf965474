/*
 * Abstract data-binding base for the withdraw-address screen. It holds final references to eleven
 * views of the activity_withdraw_address layout and a view model that a concrete subclass stores.
 * Its static bind and inflate overloads pass either the default DataBindingComponent from
 * DataBindingUtil or a caller-supplied one into ViewDataBinding, which creates the concrete
 * binding for this layout. Callers then hand the view model to setViewModel and read it back
 * through getViewModel.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R$layout;
import com.binance.mine.viewmodel.WithdrawAddressViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.pullableview.PullableListView;
import com.x.library.widget.XSwitchView;

public abstract class ActivityWithdrawAddressBinding extends ViewDataBinding {
    public final PullableListView contentView;
    public final ImageView ivAdd;
    public final ImageView ivDelete;
    public final ImageView ivRemove;
    public final ImageView ivSelectAll;
    public final LinearLayout llNoData;
    public final LinearLayout lnlyWhitelist;
    public final TitleBar titleBar;
    public final TextView tvAddAddress;
    public final XSwitchView xSwitchView;
    public final RelativeLayout xrlEditFunc;
    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
     * been set.
     */
    protected WithdrawAddressViewModel mViewModel;

    /**
     * The subclass looks up every view and passes it in. localFieldCount is the number of
     * observable slots the subclass registers with ViewDataBinding.
     */
    public ActivityWithdrawAddressBinding(Object obj, View view, int localFieldCount, PullableListView contentView, ImageView ivAdd, ImageView ivDelete, ImageView ivRemove, ImageView ivSelectAll, LinearLayout llNoData, LinearLayout lnlyWhitelist, TitleBar titleBar, TextView tvAddAddress, XSwitchView xSwitchView, RelativeLayout xrlEditFunc) {
        super(obj, view, localFieldCount);
        this.contentView = contentView;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivRemove = ivRemove;
        this.ivSelectAll = ivSelectAll;
        this.llNoData = llNoData;
        this.lnlyWhitelist = lnlyWhitelist;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
        this.xSwitchView = xSwitchView;
        this.xrlEditFunc = xrlEditFunc;
    }

    @Deprecated
    public static ActivityWithdrawAddressBinding bind(View view, Object obj) {
        // The cast only works when the view was inflated from activity_withdraw_address. obj is
        // the DataBindingComponent to use.
        return (ActivityWithdrawAddressBinding) ViewDataBinding.bind(obj, view, R$layout.activity_withdraw_address);
    }

    public static ActivityWithdrawAddressBinding inflate(LayoutInflater layoutInflater) {
        // Goes to the Object overload with the default component, so the result has no parent and
        // is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(WithdrawAddressViewModel viewModel);

    public WithdrawAddressViewModel getViewModel() {
        return this.mViewModel;
    }

    public static ActivityWithdrawAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // inflateInternal inflates the layout into viewGroup and attaches it only when
        // attachToParent is true.
        return (ActivityWithdrawAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_withdraw_address, viewGroup, attachToParent, obj);
    }

    public static ActivityWithdrawAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawAddressBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, LayoutInflater ignores the root's layout params and returns the
        // layout detached.
        return (ActivityWithdrawAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.activity_withdraw_address, null, false, obj);
    }
}

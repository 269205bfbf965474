/*
 * Concrete binding for the device management layout. The constructor finds every view once through
 * ViewDataBinding.mapBindings, hands the ones with ids to the base class, and stores this binding
 * on the root view. No view reads a bound value, so executeBindings only clears the dirty flags.
 * setViewModel just stores the reference without scheduling a rebind.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.mine.R$id;
import com.binance.mine.viewmodel.DeviceManagmentViewModel;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityDeviceManagmentBindingImpl extends ActivityDeviceManagmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so ids
     * start at slot 1, and the size passed below, 7, is the highest slot (6) plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit flags of pending work. The value -1 sets every bit, and the constructor's invalidateAll
     * replaces it with 2, the full-rebind bit.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R$id.appbar, 1);
        sViewsWithIds.put(R$id.collapsing, 2);
        sViewsWithIds.put(R$id.titleBar, 3);
        sViewsWithIds.put(R$id.refreshView, 4);
        sViewsWithIds.put(R$id.rvContent, 5);
        sViewsWithIds.put(R$id.lnlyNoRecords, 6);
    }

    public ActivityDeviceManagmentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceManagmentBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (AppBarLayout) objArr[1], (CollapsingToolbarLayout) objArr[2], (LinearLayout) objArr[6], (CommonRefreshLayout) objArr[4], (RecyclerView) objArr[5], (Toolbar) objArr[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        // Clears the tag the mapping step read from the root. setRootTag then stores this binding
        // on the root view so it can be found from the view later.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the view model variable id is accepted. Any other id returns false, telling the
        // caller the variable is not part of this binding. An object of another type under that id
        // throws ClassCastException at the cast.
        if (binding.BindingIds.viewModel != i) {
            return false;
        }
        setViewModel((DeviceManagmentViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(DeviceManagmentViewModel deviceManagmentViewModel) {
        this.mViewModel = deviceManagmentViewModel;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

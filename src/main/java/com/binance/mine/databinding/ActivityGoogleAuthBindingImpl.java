/*
 * Concrete binding for the layout with a title bar and view pager. The constructor maps views
 * through ViewDataBinding.mapBindings into a three-slot array, passes slots 1 and 2 to the base
 * class, and stores itself as the root's tag. With no bound expressions, executeBindings only
 * resets the dirty flags.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.GoogleAuthViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.IsSlideViewPager;

public class ActivityGoogleAuthBindingImpl extends ActivityGoogleAuthBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 marks everything pending until the constructor's invalidateAll narrows it to 2.
     * hasPendingBindings reports true for either value until executeBindings sets it to zero.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vpContent, 2);
    }

    public ActivityGoogleAuthBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGoogleAuthBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (TitleBar) objArr[1], (IsSlideViewPager) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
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
        // Variable ids come from the module's BR table. A mismatched id returns false to signal
        // that the variable is not part of this binding.
        if (com.binance.mine.BR.viewModel != i) {
            return false;
        }
        setViewModel((GoogleAuthViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(GoogleAuthViewModel googleAuthViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind. This is enough
        // because executeBindings reads nothing from it.
        this.mViewModel = googleAuthViewModel;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

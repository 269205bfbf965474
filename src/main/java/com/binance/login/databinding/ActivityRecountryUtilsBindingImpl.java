/*
 * Maps the R.layout.f views into the parent's fields and binds nothing else. mapBindings fills
 * seven slots, six are passed up, and the root's tag is cleared. invalidateAll then leaves flag
 * 0x2, which the next executeBindings clears without touching a view. The view model is stored
 * only for getViewModel, with no flag change or notification.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;

import com.binance.login.BR;
import com.binance.login.dialog.ReCountryListUtilsViewModel;

public class ActivityRecountryUtilsBindingImpl extends ActivityRecountryUtilsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All six child views are found by id, in slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.n, 1);
        sViewsWithIds.put(R.id.C, 2);
        sViewsWithIds.put(R.id.o, 3);
        sViewsWithIds.put(R.id.A, 4);
        sViewsWithIds.put(R.id.m, 5);
        sViewsWithIds.put(R.id.D, 6);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityRecountryUtilsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and six children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecountryUtilsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // listView is slot 5, llCancel 1, llLists 3, tvTitle 4, vCancel 2 and vShow 6.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has run, since the setter never sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Shares BR.viewModel with other bindings, so the same setVariable call works
            // on each of them.
            setViewModel((ReCountryListUtilsViewModel) variable);
        }
        else {
            // Other ids are refused and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReCountryListUtilsViewModel ViewModel) {
        // No rebind or notification follows, because no view depends on the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

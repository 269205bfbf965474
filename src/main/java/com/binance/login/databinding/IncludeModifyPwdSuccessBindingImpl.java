/*
 * Binds the R.layout.g layout, whose root is itself the llSuccess field, so no separate root field
 * is kept. Three slots are mapped, the root's tag is cleared and invalidateAll sets flag 0x2.
 * executeBindings then only clears flags. Setting the ChangePasswordViewModel stores it without a
 * rebind.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;

import com.binance.login.BR;

public class IncludeModifyPwdSuccessBindingImpl extends IncludeModifyPwdSuccessBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // xllOk is slot 1 and tvOk slot 2; slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.F, 1);
        sViewsWithIds.put(R.id.y, 2);
    }

    public IncludeModifyPwdSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and two children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeModifyPwdSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is both the root and llSuccess, unlike the other layouts, where the root is
        // kept in a separate field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root's tag is cleared through llSuccess because they are the same view.
        this.llSuccess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding sets; it is cleared by the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The same BR.viewModel id as the change-password binding, so one setVariable call with
        // that id works on both.
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.binance.login.viewmodel.ChangePasswordViewModel ViewModel) {
        // Stores the model with no flag, notification or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass just resets the flags.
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

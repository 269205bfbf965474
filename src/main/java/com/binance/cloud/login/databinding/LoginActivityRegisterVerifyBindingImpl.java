/*
 * Implements the verify page's binding. It finds the six id'd views and the root LinearLayout in
 * one pass of mapBindings and hands the six to the base constructor. It also tracks a dirty mask
 * under the object's lock. The layout binds no variables, so setVariable refuses every id and
 * executeBindings only clears the mask.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.BR;
import com.binance.cloud.login.R;

public class LoginActivityRegisterVerifyBindingImpl extends LoginActivityRegisterVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each layout id maps to its slot in the bindings array; slot 0 is the root, so slots 1 to
        // 6 follow the base constructor's parameter order.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_email_tip, 2);
        sViewsWithIds.put(R.id.input_email, 3);
        sViewsWithIds.put(R.id.tv_sms_tip, 4);
        sViewsWithIds.put(R.id.input_sms, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public LoginActivityRegisterVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginActivityRegisterVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.cloud.lib.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cloud.lib.common.widget.input.Input) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cloud.lib.common.widget.input.Input) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags, so after construction only 0x2
                // is pending and hasPendingBindings returns true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No bindable variables, so every id, BR._all included, is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a call to invalidateAll during this pass
            // leave its flag for the next rebind.
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidate; they read the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): none
        flag 1 (0x2L): null
    flag mapping end*/
}

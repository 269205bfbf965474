/*
 * Locates the login_activity_forget_pwd views and hands them to the base class; beyond that the
 * binding has nothing to update. Its single dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings without touching any view, so a rebind only resets the flag. hasPendingBindings
 * reports whether that flag is still set.
 */
package com.binance.cloud.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.login.R;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

public class LoginActivityForgetPwdBindingImpl extends LoginActivityForgetPwdBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * All five named views, slots 1 to 5, are found by resource id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.input_email, 2);
        sViewsWithIds.put(R.id.input_code, 3);
        sViewsWithIds.put(R.id.input_pwd, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LoginActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            ,  (KitButton) bindings[5]
            ,  (Input) bindings[3]
            ,  (Input) bindings[2]
            ,  (Input) bindings[4]
            ,  (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the new-device-login layout that only maps views: it binds no listeners or
 * expressions. The constructor maps five slots, passes four views to the parent and calls
 * invalidateAll, after which executeBindings just clears the dirty flags. The view-model setter
 * stores the reference without setting a flag or asking for a rebind, so setting it leaves the
 * views unchanged.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;

import com.binance.login.BR;

public class ActivityNewDeviceLoginBindingImpl extends ActivityNewDeviceLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 4; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.r, 1);
        sViewsWithIds.put(R.id.z, 2);
        sViewsWithIds.put(R.id.i, 3);
        sViewsWithIds.put(R.id.a, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityNewDeviceLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewDeviceLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: btnSubmit is slot 4, inputCode 3, titleBar 1 and
        // tvTip 2.
        super(bindingComponent, root, 0
            , (com.velnenor.android.uikit.button.KitButton) bindings[4]
            , (com.cloud.lib.common.widget.input.Input) bindings[3]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id is BR.newDeviceLoginViewModel, while the setter and field use different
        // capitalisation. Callers must pass this id.
        if (BR.newDeviceLoginViewModel == variableId) {
            setNewdeviceloginviewModel((com.binance.login.viewmodel.NewDeviceLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewdeviceloginviewModel(com.binance.login.viewmodel.NewDeviceLoginViewModel Newdeviceloginviewmodel) {
        // A plain assignment: no flag is set, no property-change notice is sent and no rebind is
        // requested.
        this.mNewdeviceloginviewModel = Newdeviceloginviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags, including the 0x2 set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newdeviceloginviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the service maintenance layout. It resolves the root and two children into
 * three slots through ViewDataBinding.mapBindings and passes them to the superclass. The layout
 * has no variables or observed fields. Its only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.cloud.fiat.tr.R;

public class FiatIncludeServiceMaintenanceBindingImpl extends FiatIncludeServiceMaintenanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slot 0 is left for the root, which
        // mapBindings fills without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_maintain_tip, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
    }

    public FiatIncludeServiceMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, tv_maintain_tip and btn_back.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FiatIncludeServiceMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The casts pick slot 2 for
        // btn_back, slot 0 for the root and slot 1 for tv_maintain_tip.
        super(bindingComponent, root, 0
            , (com.velnenor.android.uikit.button.KitButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        llServiceMaintain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit used; any nonzero value means pending.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

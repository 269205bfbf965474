/*
 * Concrete binding for mine_activity_message_management. A static table assigns slots 1 to 7 to
 * the seven identified views. The runtime fills an eight-slot array from the inflated tree, with
 * the root LinearLayout at slot 0, and the constructor casts each slot into its typed field. With
 * no variables declared, binding only raises and clears a dirty flag.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.XSwitchView;

public class MineActivityMessageManagementBindingImpl extends MineActivityMessageManagementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. A view id missing here gets no slot.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Dirty state: -1 at construction, 1 after invalidateAll, 0 after executeBindings.
     */
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no change notification ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it, since the layout declares no variables.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: R.id.titlebar takes slot 1, and the constructor casts objArr[1] to TitleBar.
        // Slot 0 is left for the root.
        sparseIntArray.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.fl_switch_email, 2);
        sViewsWithIds.put(R.id.switch_email, 3);
        sViewsWithIds.put(R.id.switch_email_mask, 4);
        sViewsWithIds.put(R.id.fl_switch_sms, 5);
        sViewsWithIds.put(R.id.switch_sms, 6);
        sViewsWithIds.put(R.id.switch_sms_mask, 7);
    }

    public MineActivityMessageManagementBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the array length: the root at index 0 plus slots 1 to 7 from the table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MineActivityMessageManagementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The switch slots 3 and 6 are cast to XSwitchView, and the mask slots 4 and 7 stay plain
        // Views. A mismatch between a slot and its view's class throws ClassCastException here.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (FrameLayout) objArr[5], (XSwitchView) objArr[3], (View) objArr[4], (XSwitchView) objArr[6], (View) objArr[7], (TitleBar) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings used to identify the root.
        linearLayout.setTag(null);
        // Stores this binding on the root so the runtime can return it when given that view.
        setRootTag(view);
        // Narrows the flags from -1 to 1 and schedules the first pass.
        invalidateAll();
    }
}

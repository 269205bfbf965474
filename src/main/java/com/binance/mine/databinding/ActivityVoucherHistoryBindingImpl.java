/*
 * Finds the views of layout R.layout.j once and passes them to the base class; no variables exist
 * and nothing is bound. mapBindings fills 8 slots: slot 0 is the tagged root, a RelativeLayout,
 * and slots 1–7 are the views in sViewsWithIds. The private constructor reorders those slots into
 * the base constructor's arguments. The flag methods only let the library's rebind cycle run and
 * clear the flag.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public class ActivityVoucherHistoryBindingImpl extends ActivityVoucherHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from argument order: slot 7 becomes lnlyNoRecords, slot 3 becomes
        // tvStartDate and slot 4 becomes tvEndDate.
        sViewsWithIds.put(R.id.m0, 1);
        sViewsWithIds.put(R.id.Z0, 2);
        sViewsWithIds.put(R.id.p2, 3);
        sViewsWithIds.put(R.id.M1, 4);
        sViewsWithIds.put(R.id.t0, 5);
        sViewsWithIds.put(R.id.u0, 6);
        sViewsWithIds.put(R.id.o0, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoucherHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the slot mapped for that view, so a change to sViewsWithIds needs a
        // matching change here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.velnenor.android.uikit.smartrefresh.KitSmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cloud.lib.common.widget.titlebar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once mboundView0 holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // Returns true for any id without storing anything, since no variable exists here.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
